/*
 * Display data for one order history row; icon is null when the order has no status.
 */
package app.order.ui

import app.network.Action
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel.OrderHistoryImageType

data class OrderItemViewState(
    val icon: OrderHistoryImageType?,
    val title: String,
    val subtitle: String,
    val orderId: String,
    val onItemClick: Action,
)
