package app.order.remote

import com.tech.bazaar.shared.order.data.model.CancelOrderRequestDto
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailRequestDto
import com.tech.bazaar.shared.order.data.model.OrderRequestModel

/**
 * Remote operations on orders: creating, cancelling and querying them.
 */
interface OrderApi {

    /**
     * Every result is typed Any?, so callers must cast it and handle null themselves. Only
     * fetchGameDetailsByOrderNumber and getNewDeliveryDate accept a null order number.
     */
    suspend fun createOrder(
        request: OrderRequestModel,
        deviceId: String
    ): Any?

    suspend fun cancelOrder(
        orderNumber: String,
        cancelOrderRequestDto: CancelOrderRequestDto
    ): Any?

    suspend fun fetchGameDetailsByOrderNumber(
        orderNumber: String?,
    ): Any?

    suspend fun getInTransitOrders(): Any?

    suspend fun getOrderHistory(
        page: Int,
        pageSize: Int,
    ): Any?

    suspend fun getNewDeliveryDate(
        orderNumber: String?,
        cometsWorkFlowValue: String?,
    ): Any?

    suspend fun getOrderHistoryDetails(
        request: OrderHistoryDetailRequestDto,
    ): Any?
}
