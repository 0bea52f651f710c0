/*
 * Exposes the repository's unpaged order history, a flow of ApiResult holding the whole list,
 * unchanged.
 */
package order.detail

import app.api.ApiResult
import app.order.data.OrderRepository
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel
import kotlinx.coroutines.flow.Flow

class DefaultOrderHistoryProvider(
    private val api: OrderRepository
) : OrderHistoryFetcher {

    override fun invoke(): Flow<ApiResult<List<OrderHistoryResponseModel.OrderHistoryModel>>> =
        api.observeOrderHistory()
}
