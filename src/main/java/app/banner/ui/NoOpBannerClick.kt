/*
 * Accepts any item, ignores it and always returns null.
 */
package app.banner.ui

object NoOpBannerClick : (Any?) -> Any? {
    override fun invoke(
        item: Any?,
    ): Any? = null
}
