/*
 * Analytics calls for the order history list and its order confirmation notification.
 */
package analytics4

interface OrderHistoryEvents {
    fun logOrderConfirmationClicked()
    fun logNetworkException(value: String?)
    fun logEmptyOrderHistory()
    fun logOrderHistorySuccess()
    fun logOrderRowClicked(orderId: String?, orderNumber: String?)
}
