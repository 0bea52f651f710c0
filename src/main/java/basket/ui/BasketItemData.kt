/*
 * Carries the display-ready values for one basket row, whether product or bundle; price, quantity
 * and partial-stock text arrive already formatted as strings.
 */
package basket.ui

data class BasketItemData(
    val title: String,
    val image: String,
    val quantity: String,
    val price: String,
    val actualPrice: String,
    val isDiscounted: Boolean,
    val availableStock: Long,
    val partialQtyText: String,
    val isVolumetric: Boolean,
    val isTierBased: Boolean,
    val getTrackingId: TaggedValue,
)
