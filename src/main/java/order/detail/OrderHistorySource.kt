/*
 * Callable source that emits order history entries as PagingData for paged display; it takes a
 * Unit argument.
 */
package order.detail

import androidx.paging.PagingData
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel
import kotlinx.coroutines.flow.Flow

fun interface OrderHistorySource {
    operator fun invoke(params: Unit): Flow<PagingData<OrderHistoryResponseModel.OrderHistoryModel>>
}
