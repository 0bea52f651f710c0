/*
 * Reports a tap on one order row to the view model's navigator, passing the order's id and number.
 */
package app.order.ui

import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel

internal class OrderClickHandler(
    private val viewModel: OrderHistoryListViewModel,
    private val order: OrderHistoryResponseModel.OrderHistoryModel
) :
    () -> Unit {
    override fun invoke() {
        // A missing id or number is logged as an empty string.
        viewModel.navigator.logOrderRowClicked(
            order.order.orderId ?: "",
            order.order.orderNumber ?: ""
        )
    }
}
