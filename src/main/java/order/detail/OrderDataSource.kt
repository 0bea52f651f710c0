package order.detail

import app.api.ApiResult

/**
 * Both ids are nullable; how null is handled is left to the implementation.
 */
interface OrderDataSource {
    suspend fun fetch(
        orderId: String?,
        reasonId: String?
    ): ApiResult<String>
}
