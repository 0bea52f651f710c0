/*
 * Implements CancelOrderEvents by sending each call to AnalyticsTracker.track as one named event
 * with a string-keyed property map.
 */
package analytics4

import analytics6.AnalyticsTracker

class CancelOrderTracker(
    private val logger: AnalyticsTracker
) : CancelOrderEvents {

    /**
     * A null value is still sent, as a null under click_source.
     */
    override fun logClicked(value: String?) {
        logger.track(
            "on_clicked",
            hashMapOf<String, Any?>("click_source" to value)
        )

    }


    /**
     * shown_source is always cancel_order. The state and time are put into that same map before it
     * is tracked.
     */
    override fun logCancelButtonShown(trueTime: Long, orderCancelState: String) {
        logger.track("on_cancel_button_shown", hashMapOf<String, Any?>(
            "shown_source" to "cancel_order"
        ).apply {
            put("order_cancel_state", orderCancelState)
            put("true_time", trueTime)
        })
    }



    /**
     * click_source is the fixed submit_karein, and the other three keys carry the arguments
     * unchanged.
     */
    override fun submitCancelReason(reason: String, orderId: String, isLastOption: Boolean) {
        logger.track(
            "on_submit",
            hashMapOf<String, Any?>(
                "click_source" to "submit_karein",
                "cancel_reason" to reason,
                "is_last_option" to isLastOption,
                "order_id" to orderId
            )
        )
    }

}
