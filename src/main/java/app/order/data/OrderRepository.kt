/*
 * Declares the order operations the app needs: placing and cancelling orders, reading history as a
 * whole list or in pages, and looking up delivery dates and the cancellation cut-off.
 */
package app.order.data

import androidx.paging.PagingData
import app.api.ApiResult
import com.tech.bazaar.shared.order.data.model.DeliveryDateResponseModel
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailModel
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailRequestDto
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel
import com.tech.bazaar.shared.order.data.model.OrderRequestModel
import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    /**
     * The created order comes back in the same detail model that a history detail lookup returns.
     */
    suspend fun createOrder(orderRequestModel: OrderRequestModel, entityId: String): ApiResult<OrderHistoryDetailModel>
    suspend fun getOrderHistoryDetails(orderHistoryDetailRequestDto: OrderHistoryDetailRequestDto): ApiResult<OrderHistoryDetailModel>
    fun observeOrderHistory(): Flow<ApiResult<List<OrderHistoryResponseModel.OrderHistoryModel>>>
    fun observeOrderHistoryPages(): Flow<PagingData<OrderHistoryResponseModel.OrderHistoryModel>>
    /**
     * Unlike its neighbours, this returns a bare Long rather than an ApiResult.
     */
    suspend fun getOrderCancellationCutOffTime(customerChannel: String): Long
    suspend fun cancelOrder(orderId: String, reason: String): ApiResult<Unit>
    suspend fun getDeliveryDate(cityId: String, zoneId: String): ApiResult<DeliveryDateResponseModel>
}
