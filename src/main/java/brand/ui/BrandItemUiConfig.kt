/*
 * Display settings for one brand item, defaulting to a small icon without a name.
 */
package brand.ui

data class BrandItemUiConfig(
    val showName: Boolean = false,
    val iconSize: IconSize = IconSize.SMALL
) {
    enum class IconSize {
        SMALL,
        MEDIUM,
        LARGE
    }
}
