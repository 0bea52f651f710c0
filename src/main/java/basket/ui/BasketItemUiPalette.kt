/*
 * Sets which parts of a basket row are visible; the defaults describe a normal row with quantity
 * and price shown and no warnings.
 */
package basket.ui

data class BasketItemUiPalette(
    val isIndicatorShown: Boolean = false,
    val isPartialQtyAvailable: Boolean = false,
    val outOfStockTextVisible: Boolean = false,
    val isQuantityTextVisible: Boolean = true,
    val isPriceUpdatedTextVisible: Boolean = false,
    val isPriceVisible: Boolean = true,
)
