/*
 * Callable source that emits the order history list, wrapped in an ApiResult success or error.
 */
package order.detail

import app.api.ApiResult
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel
import kotlinx.coroutines.flow.Flow

fun interface OrderHistoryFetcher {
    operator fun invoke(): Flow<ApiResult<List<OrderHistoryResponseModel.OrderHistoryModel>>>
}
