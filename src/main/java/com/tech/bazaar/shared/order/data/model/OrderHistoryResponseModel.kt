/*
 * Declares the kotlinx.serialization shapes of an order-history response, where each history entry
 * pairs a required order with optional fulfilment data.
 */
package com.tech.bazaar.shared.order.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OrderHistoryResponseModel {
    /**
     * JSON keys id, itemCount and total fill the renamed properties; orderDate, walletAmount and
     * pinCode take their defaults when absent, while the other keys must appear, even as null,
     * under default Json settings.
     */
    @Serializable
    class OrderModel(
        @SerialName("id")
        var orderId: String?,
        var orderDate: String? = null,
        var date: String?,
        @SerialName("itemCount")
        var orderTotalItems: Int?,
        @SerialName("total")
        var orderTotal: String?,
        var status: OrderHistoryStatus?,
        var orderNumber: String?,
        var referenceNumber: String?,
        var walletAmount: Double? = 0.0,
        var pinCode: String? = ""
    )

    /**
     * A missing fulfilment key leaves fulfilmentModel null.
     */
    @Serializable
    class OrderHistoryModel(
        var order: OrderModel,
        @SerialName("fulfilment")
        var fulfilmentModel: FulfilmentModel? = null
    )

    @Serializable
    enum class OrderHistoryStatus {
        INVALID,
        OPEN,
        CANCELLED,
        CLOSED,
        REATTEMPT,
        UNKNOWN
    }

    @Serializable
    enum class OrderHistoryImageType {
        PROGRESS,
        CANCELLED,
        COMPLETED,
        RETURNED,
        UNKNOWN
    }

}
