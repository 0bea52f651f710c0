/*
 * Groups a past order's regular and bundle items with its optional amounts and detail model; both
 * item lists are required.
 */
package order.summary

import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailModel
import order.item.OrderItem

data class LastOrder(
    val orders: List<OrderItem>,
    val bundleOrders: List<OrderItem>,
    val total: String?,
    val walletAmount: Int?,
    val creditAmount: Double?,
    val platformFee: Double?,
    val orderData: OrderHistoryDetailModel?


)
