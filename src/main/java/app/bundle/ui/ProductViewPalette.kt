/*
 * Holds display settings for a product view: two display flags and three sizes.
 */
package app.bundle.ui

data class ProductViewPalette(
    val showMadeInPakistanBadge: Boolean,
    val isPercentDiscountShown: Boolean,
    val imageSize: Int,
    val padding: Int,
    val imageContainerSize: Int,
)
