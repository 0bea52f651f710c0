/*
 * The list screen's states; only Success carries mapped order rows.
 */
package app.order.ui

internal sealed interface OrderHistoryState {
    data class Success(val orders: ArrayList<OrderItemViewState>) : OrderHistoryState
    data object Loading : OrderHistoryState
    data object Empty : OrderHistoryState
}
