/*
 * Pairs the delivery-fee banner state with the formatted basket total shown next to it.
 */
package basket.viewmodel

data class CartSummaryUiState(
    val deliveryFeeProgressState: DeliveryFeeState,
    val totalAmount: String,
)
