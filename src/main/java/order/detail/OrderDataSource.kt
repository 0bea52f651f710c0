package order.detail

import app.api.ApiResult

/**
 * Cancels an order with the reason's id; the answer carries no body.
 */
interface OrderDataSource {
    suspend fun fetch(
        orderId: String,
        reasonId: String
    ): ApiResult<Unit>
}
