/*
 * Result of loading order details: Success carries the UI model, and Error's message may be
 * omitted.
 */
package app.order

sealed class OrderDetailsState {
    data class Success(val orderDetailUiModel: OrderDetailsUiModel) : OrderDetailsState()
    data class Error(val errorMessage: String = "") : OrderDetailsState()
}
