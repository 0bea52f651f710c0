/*
 * Calls sync on the impl's settings client whenever run is invoked.
 */
package app.analytics.impl

class InitializeAction(private val impl: AnalyticsImpl) {
    fun run() {
        impl.settings.sync()
    }
}
