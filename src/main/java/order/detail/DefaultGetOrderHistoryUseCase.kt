/*
 * Exposes the repository's paged order history as a flow of PagingData, taking no input and
 * leaving the pages unchanged.
 */
package order.detail

import androidx.paging.PagingData
import app.order.data.OrderRepository
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel
import kotlinx.coroutines.flow.Flow

class DefaultGetOrderHistoryUseCase(
    private val api: OrderRepository
) : OrderHistorySource {

    override fun invoke(params: Unit): Flow<PagingData<OrderHistoryResponseModel.OrderHistoryModel>>  = api.observeOrderHistoryPages()
}
