/*
 * Analytics calls for the order details screen: clicks, network failures and exceptions, empty or
 * successful loads, in-app display and wallet code sharing.
 */
package analytics4

interface OrderDetailsEvents {
    fun logClicked(value: String?)
    fun logNetworkException(value: String?)
    fun logEmptyOrderDetails()
    fun logInAppShown()
    fun logShareWalletCode(msg: String)
    fun logNetworkFailure(value: Int)
    fun logOrderItemClicked(variantId: String)
    fun logOrderDetailsSuccess(
        fulfilmentStatus: String?,
        orderStatus: String,
        orderNumber: String?,
        orderCreatedDate: String?,
        orderDeliveryDate: String?
    )
    fun logImagesNetworkFailure(value: Int)
}
