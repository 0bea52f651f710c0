/*
 * Implements OrderDataSource by passing both ids straight to the repository's cancelOrder and
 * returning its ApiResult.
 */
package order.detail

import app.api.ApiResult
import app.order.data.OrderRepository

class DefaultOrderDataSource(
    private val api: OrderRepository
) : OrderDataSource {

    override suspend fun fetch(
        orderId: String,
        reasonId: String
    ): ApiResult<Unit> {
        return api.cancelOrder(orderId, reasonId)
    }
}
