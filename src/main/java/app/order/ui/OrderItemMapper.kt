/*
 * Maps one order history entry to the row view state shown in the list. The icon comes from the
 * order status and, for open or closed orders, from the fulfilment status. The title is the order
 * date with an English ordinal day, and the subtitle is the item count in singular or plural
 * wording. The click action is passed through unchanged.
 */
package app.order.ui

import app.network.Action
import com.tech.bazaar.shared.order.data.model.FulfilmentModel.OrderFulfilmentStatus
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel.OrderHistoryImageType
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel.OrderHistoryStatus
import kotlinx.datetime.LocalDateTime
import java.util.Locale

/**
 * Called once per order; the caller supplies the click action, so this function creates no
 * handlers itself.
 */
internal fun OrderHistoryResponseModel.OrderHistoryModel.toOrderItemViewState(
    onItemClick: Action
) : OrderItemViewState {
    return OrderItemViewState(
        icon = run {
            // A null order status leaves the icon null, and any status other than REATTEMPT, OPEN
            // or CLOSED shows CANCELLED.
            order.status?.let { orderStatus ->
                when (orderStatus) {
                    OrderHistoryStatus.REATTEMPT -> OrderHistoryImageType.PROGRESS
                    OrderHistoryStatus.OPEN -> {
                        // An open order with no fulfilment status, or one still NOT_FULFILLED,
                        // shows PROGRESS. OPEN with FULFILLED shows COMPLETED, and OPEN with any
                        // other fulfilment status shows CANCELLED.
                        if (((fulfilmentModel?.fulfilmentOrderDetails?.fulfilmentStatus
                                ?: OrderFulfilmentStatus.NOT_FULFILLED)
                                    == OrderFulfilmentStatus.NOT_FULFILLED)
                        ) {
                            OrderHistoryImageType.PROGRESS
                        } else {
                            val orderFulfilmentStatus =
                                fulfilmentModel?.fulfilmentOrderDetails?.fulfilmentStatus

                            when {
                                (orderStatus == OrderHistoryStatus.CLOSED || orderStatus == OrderHistoryStatus.OPEN) && orderFulfilmentStatus != null -> {
                                    when (orderFulfilmentStatus) {
                                        OrderFulfilmentStatus.FULFILLED, OrderFulfilmentStatus.FULLY_DELIVERED, OrderFulfilmentStatus.PARTIAL_DELIVERED, OrderFulfilmentStatus.FULLY_RETURNED -> OrderHistoryImageType.COMPLETED
                                        else -> OrderHistoryImageType.CANCELLED
                                    }
                                }
                                orderStatus == OrderHistoryStatus.CLOSED && fulfilmentModel == null -> OrderHistoryImageType.COMPLETED
                                else -> OrderHistoryImageType.CANCELLED
                            }

                        }

                    }
                    // A closed order with a fulfilment status uses the same delivered-or-returned
                    // mapping as an open one. With no fulfilment model at all it shows COMPLETED,
                    // and a fulfilment model without a status shows CANCELLED.
                    OrderHistoryStatus.CLOSED -> {
                        val orderFulfilmentStatus =
                            fulfilmentModel?.fulfilmentOrderDetails?.fulfilmentStatus
                        when {
                            (orderStatus == OrderHistoryStatus.CLOSED || orderStatus == OrderHistoryStatus.OPEN) && orderFulfilmentStatus != null -> {
                                when (orderFulfilmentStatus) {
                                    OrderFulfilmentStatus.FULFILLED, OrderFulfilmentStatus.FULLY_DELIVERED, OrderFulfilmentStatus.PARTIAL_DELIVERED, OrderFulfilmentStatus.FULLY_RETURNED -> OrderHistoryImageType.COMPLETED
                                    else -> {
                                        OrderHistoryImageType.CANCELLED
                                    }
                                }
                            }
                            orderStatus == OrderHistoryStatus.CLOSED && fulfilmentModel == null -> OrderHistoryImageType.COMPLETED
                            else -> OrderHistoryImageType.CANCELLED
                        }
                    }
                    else -> OrderHistoryImageType.CANCELLED
                }


            }
        },

        title = run {
            // Formats the order date as e.g. "1st January 2024".
            val date = LocalDateTime.parse(order.date ?: "").date
            // The order date must parse as an ISO local date-time such as 2024-03-22T10:15, which
            // this block renders as 22nd March 2024; a malformed value makes parse throw.
            val dayOfMonth = date.dayOfMonth
            // The enum name is put in title case, so MARCH becomes March.
            val month = date.month.toString().lowercase(Locale.ROOT)
                .replaceFirstChar { it.uppercaseChar() }
            // Days 11 to 13 are checked before the last-digit rule, so 12 gives 12th while 22
            // gives 22nd.
            val suffix = if (dayOfMonth in 11..13) {
                "th"
            } else {
                when (dayOfMonth % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
            }
            "$dayOfMonth$suffix $month ${date.year}"
        },
        subtitle = order.orderTotalItems?.let { orderCount ->
            if (orderCount.toInt() > 1)
                "${orderCount} items"
            else
                "${orderCount} item"
        }.orEmpty(),
        orderId = order.orderId ?: "",
        onItemClick = onItemClick
    )
}
