/*
 * Declares suspending remote calls for placing, cancelling and reading orders, each giving its
 * payload back inside an ApiResult.
 */
package app.order.remote

import com.tech.bazaar.shared.order.data.model.CancelOrderRequestDto
import com.tech.bazaar.shared.order.data.model.DeliveryDateResponseModel
import com.tech.bazaar.shared.order.data.model.GameDetailsResponse
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailModel
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailRequestDto
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel
import com.tech.bazaar.shared.order.data.model.OrderRequestModel
import network.connectivity.ApiResult

/**
 * Remote operations on orders: creating, cancelling and querying them.
 */
interface OrderApi {
    /**
     * The request may be null; the result is the same detail model that createOrder returns.
     */
    suspend fun getOrderDetails(request: OrderHistoryDetailRequestDto?): ApiResult<OrderHistoryDetailModel>

    /**
     * The delivery date is looked up by both a city and a zone identifier, not by an order.
     */
    suspend fun getDeliveryDate(cityId: String, zoneId: String): ApiResult<DeliveryDateResponseModel>

    /**
     * The caller supplies the idempotency key; a retry with the same key is recognised as a repeat.
     */
    suspend fun createOrder(request: OrderRequestModel?, idempotencyKey: String): ApiResult<OrderHistoryDetailModel>

    /**
     * In-transit orders come back as one unpaged list, unlike getPastOrders.
     */
    suspend fun getInTransitOrders(): ApiResult<List<OrderHistoryResponseModel.OrderHistoryModel>>

    suspend fun getGameDetails(orderId: String): ApiResult<GameDetailsResponse>

    /**
     * ApiResult<Unit> carries no payload, so success only reports that the cancellation call
     * completed.
     */
    suspend fun cancelOrder(orderId: String, request: CancelOrderRequestDto?): ApiResult<Unit>

    /**
     * Past orders are read one page at a time, with the caller choosing the page number and page
     * size.
     */
    suspend fun getPastOrders(page: Int, size: Int): ApiResult<List<OrderHistoryResponseModel.OrderHistoryModel>>
}
