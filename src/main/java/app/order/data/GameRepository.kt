package app.order.data

import app.api.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Source of spinning wheel game data, looked up by the number of a placed order.
 */
interface GameRepository {
    /**
     * Fetches the game details for the given order number.
     */
    fun fetchGameDetailsByOrderNumber(orderNumber: String): Flow<ApiResult<SpinningWheelGameDetailsModel>>
}
