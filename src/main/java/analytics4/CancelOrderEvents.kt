/*
 * Analytics calls for the order cancel flow, implemented by CancelOrderTracker.
 */
package analytics4

interface CancelOrderEvents {
    fun logClicked(value: String?)
    fun logCancelButtonShown(trueTime: Long, orderCancelState: String)
    fun submitCancelReason(reason: String, orderId: String, isLastOption: Boolean)
}
