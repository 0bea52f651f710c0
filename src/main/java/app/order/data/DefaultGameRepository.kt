/*
 * Fetches an order's game details from the order API and emits them as a single ApiResult in a
 * flow.
 */
package app.order.data

import app.api.ApiResult
import app.api.toApiResult
import app.order.remote.OrderApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultGameRepository(
    private val api: OrderApi
) : GameRepository {
    override fun fetchGameDetailsByOrderNumber(
        orderNumber: String
    ): Flow<ApiResult<SpinningWheelGameDetailsModel>> = flow {
        // The API call runs only when the flow is collected, once for each collection.
        val wrapper = api.getGameDetails(orderNumber)
            .toApiResult()
        emit(wrapper)
    }
}
