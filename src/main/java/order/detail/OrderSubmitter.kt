package order.detail

import app.order.OrderCancellation

/**
 * Works out whether an order can still be cancelled: from its cancelled flag, its delivery time
 * and its status.
 */
fun interface OrderSubmitter {
    suspend fun getOrderCancellationConfig(cancelled: Boolean, deliveryTime: Long, cancelType: String?): OrderCancellation
}
