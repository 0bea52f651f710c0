/*
 * Implements OrderRepository by forwarding order detail, creation, delivery-date and cancellation
 * calls to OrderApi and wrapping each response with toApiResult. Order history comes two ways: a
 * paged Flow from a Pager over OrderHistoryPagingSource, and a one-shot Flow of in-transit orders,
 * both moved to IO by flowOn. The cancellation cut-off is read from the Configs/OrderCancellation
 * document through DocumentFetcher, with a fixed fallback.
 */
package com.tech.bazaar.shared.order.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.ApiResult
import app.api.toApiResult
import app.order.data.OrderRepository
import app.order.remote.OrderApi
import com.tech.bazaar.shared.order.data.model.CancelOrderRequestDto
import com.tech.bazaar.shared.order.data.model.DeliveryDateResponseModel
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailModel
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailRequestDto
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel
import com.tech.bazaar.shared.order.data.model.OrderRequestModel
import firestore.cache.DocumentFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultOrderRepository(
    private val apiService: OrderApi,
    private val remoteConfig: DocumentFetcher
) : OrderRepository {

    /**
     * Used only by flowOn, so collected flows run their upstream work on IO; the suspend methods
     * do no switching here.
     */
    private val dispatcher = Dispatchers.IO

    override suspend fun getOrderHistoryDetails(dto: OrderHistoryDetailRequestDto): ApiResult<OrderHistoryDetailModel> {
        return apiService.getOrderDetails(dto).toApiResult()
    }

    override suspend fun createOrder(orderRequest: OrderRequestModel, customerNumber: String): ApiResult<OrderHistoryDetailModel> {
        return apiService.createOrder(orderRequest, customerNumber).toApiResult()
    }

    override suspend fun getDeliveryDate(cityId: String, zoneId: String): ApiResult<DeliveryDateResponseModel> =
        apiService.getDeliveryDate(cityId, zoneId).toApiResult()

    override suspend fun cancelOrder(orderNumber: String, cancellationReason: String): ApiResult<Unit> {
        return apiService.cancelOrder(
            orderId = orderNumber,
            request = CancelOrderRequestDto(reason = cancellationReason)
        ).toApiResult()
    }

    override fun observeOrderHistoryPages(): Flow<PagingData<OrderHistoryResponseModel.OrderHistoryModel>> {
        // Pages of 15 with prefetch 2 and no placeholders; maxSize 60 (four pages) caps the items
        // held before distant pages are dropped, above Paging's required minimum of 15 + 2 * 2 =
        // 19.
        val pagerConfig = PagingConfig(
            pageSize = DEFAULT_PAGE_SIZE,
            prefetchDistance = PREFETCH_DISTANCE,
            enablePlaceholders = false,
            initialLoadSize = 0,
            maxSize = MAX_SIZE
        )
        // The factory builds a new OrderHistoryPagingSource whenever the pager needs one, such as
        // after invalidation, since a paging source is single-use.
        return Pager(pagerConfig) {
            OrderHistoryPagingSource(
                orderApi = apiService,
                pageSize = DEFAULT_PAGE_SIZE
            )
        }.flow.flowOn(dispatcher)
    }

    override suspend fun getOrderCancellationCutOffTime(customerChannel: String): Long {
        // A null document, a failed cast or any thrown exception all yield
        // CANCELLATION_STATIC_LIMIT; a fetched document applies its own defaultCutOff for
        // unmatched channels.
        return try {
            (remoteConfig.fetch(
                "Configs",
                "OrderCancellation",
                OrderCancellation.serializer()
            ) as OrderCancellation?)?.getCutOffByChannelOrDefault(customerChannel) ?: CANCELLATION_STATIC_LIMIT
        }catch (e:Exception)
        {
            CANCELLATION_STATIC_LIMIT
        }
    }

    override fun observeOrderHistory(): Flow<ApiResult<List<OrderHistoryResponseModel.OrderHistoryModel>>> {
        // Cold flow: each collection makes one getInTransitOrders call, emits that single result,
        // then completes.
        return flow {
            val result = apiService.getInTransitOrders().toApiResult()
            emit(result)
        }.flowOn(dispatcher)
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 15
        private const val PREFETCH_DISTANCE = 2
        private const val MAX_SIZE = DEFAULT_PAGE_SIZE * 4
        private const val CANCELLATION_STATIC_LIMIT = 22L
    }
}
