/*
 * Implements OrderHistoryEvents by sending each call to AnalyticsTracker as one named event.
 * Events with no data get an empty map.
 */
package analytics4

import analytics6.AnalyticsTracker

class OrderHistoryTracker(
    private val logger: AnalyticsTracker
) : OrderHistoryEvents
{

    override fun logOrderConfirmationClicked() {
        logger.track("click_order_confirmation_notification", HashMap())
    }

    override fun logNetworkException(value: String?) {
        logger.track(
            "order_history_network_exception",
            hashMapOf<String, Any?>(
                "ErrorMessage" to value
            )
        )
    }

    override fun logEmptyOrderHistory() {
        logger.track("order_history_empty", HashMap())
    }

    override fun logOrderHistorySuccess() {
        logger.track("order_history_success", HashMap())
    }

    // Uses the shared on_clicked name with click_source order_history_screen_row. A null id or
    // number is sent as a null value, and the keys are capitalised OrderId and OrderNumber.
    override fun logOrderRowClicked(orderId: String?, orderNumber: String?) {
        logger.track(
            "on_clicked",
            hashMapOf<String, Any?>(
                "OrderId" to orderId,
                "OrderNumber" to orderNumber,
                "click_source" to "order_history_screen_row"
            )
        )
    }
}
