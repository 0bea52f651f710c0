/*
 * Implements OrderDetailsEvents by sending each call to AnalyticsTracker as one named event with a
 * HashMap of properties. Three methods share the on_clicked event name and differ only by
 * click_source: the raw value, share_wallet_code or order_item_clicked. Anyone reading click data
 * must filter on that key. The empty-details and in-app events send an empty map.
 */
package analytics4

import analytics6.AnalyticsTracker

class OrderDetailsTracker(
    private val logger: AnalyticsTracker
) : OrderDetailsEvents {

    override fun logClicked(value: String?) {
        logger.track(
            "on_clicked",
            hashMapOf<String, Any?>("click_source" to value)
        )

    }


    /**
     * Logged under a product_images event name, with the message stored under ErrorMessage.
     */
    override fun logNetworkException(value: String?) {
        logger.track(
            "product_images_network_details_exception",
            hashMapOf<String, Any?>(
                "ErrorMessage" to value
            )
        )
    }

    override fun logEmptyOrderDetails() {
        logger.track("order_history_details_empty", HashMap())
    }

    override fun logInAppShown() {
        logger.track("on_inapp_shown", HashMap())
    }

    override fun logShareWalletCode(msg: String) {
        logger.track(
            "on_clicked",
            hashMapOf<String, Any?>(
                "click_source" to "share_wallet_code",
                "message" to msg
            )
        )
    }

    /**
     * Uses the same ErrorCode key as logImagesNetworkFailure, so only the event name tells an
     * order-details failure from an image failure.
     */
    override fun logNetworkFailure(value: Int) {
        logger.track(
            "order_history_network_details_failure",
            hashMapOf<String, Any?>("ErrorCode" to value)
        )
    }

    /**
     * variant_id goes into the map first, and click_source is added afterwards with apply.
     */
    override fun logOrderItemClicked(variantId: String) {
       logger.track(
           "on_clicked",
           hashMapOf<String, Any?>("variant_id" to variantId).apply { put(
               "click_source", "order_item_clicked") }
       )
    }

    /**
     * Nullable arguments are stored as null values rather than left out, so each success event
     * carries all five keys.
     */
    override fun logOrderDetailsSuccess(
        fulfilmentStatus: String?,
        orderStatus: String,
        orderNumber: String?,
        orderCreatedDate: String?,
        orderDeliveryDate: String?
    ) {
        logger.track("order_history_details_success", (hashMapOf<String, Any?>(
            "fulfilment_status" to fulfilmentStatus)
                ).apply {
            put("order_status", orderStatus)
            put("order_number", orderNumber)
            put("order_created_date", orderCreatedDate)
            put("order_delivery_date", orderDeliveryDate)
        } )
    }
    override fun logImagesNetworkFailure(value: Int) {
        logger.track(
            "product_images_network_details_failure",
            hashMapOf<String, Any?>("ErrorCode" to value)
        )
    }

}
