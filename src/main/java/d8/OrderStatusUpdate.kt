package d8

/**
 * An order's status as an "order_status" push tells it (OneSignalNotificationExtender).
 */
data class OrderStatusUpdate(
    val orderNumber: String,
    val orderStatus: String,
    val fulfillmentStatus: String
)
