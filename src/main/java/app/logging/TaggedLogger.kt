/*
 * Pairs a LogSettings with a tag and hands the settings to the ProductSearchService base class.
 * The companion builds DEFAULT once, when the class is first loaded, with Verbose severity and
 * loggers built from one AndroidLogger.
 */
package app.logging

import app.core2.TopUpUiHelpers
import app.search.ProductSearchService

open class TaggedLogger(settings: LogSettings?, private val tag: String?) : ProductSearchService(settings) {

    open fun getTag(): String? {
        return tag
    }

    /**
     * Returns an empty string from getTag, whatever tag was passed to its constructor.
     */
    class UntaggedLogger(settings: LogSettings?, tag: String?) : TaggedLogger(settings, tag) {
        override fun getTag(): String {
            return ""
        }
    }

    companion object {
        @get:JvmStatic
        val DEFAULT: UntaggedLogger

        init {
            val loggers = TopUpUiHelpers.singletonListOf(
                AndroidLogger()
            )
            val settings = LogSettings()
            settings.severity = LogDefaults.DEFAULT_SEVERITY
            settings.loggers = loggers
            DEFAULT = UntaggedLogger(settings, "")
        }
    }
}
