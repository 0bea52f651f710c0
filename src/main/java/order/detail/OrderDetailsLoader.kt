/*
 * Contract for loading one order by its ID into an OrderDetailsState.
 */
package order.detail

import app.order.OrderDetailsState

interface OrderDetailsLoader {
    suspend fun loadOrderDetail(orderId: String): OrderDetailsState
}
