/*
 * Models one order's fulfilment record for kotlinx.serialization. The top-level class holds the
 * order identifiers, an order-level detail, an optional list of per-item details and a list of
 * timed, located events. Several `@SerialName` keys differ from the Kotlin property names, so
 * `fulfilmentOrderDetails` is read from "orderDetail" and `fulfilmentEvents` from "orderEvents".
 */
package com.tech.bazaar.shared.order.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only `fulfilmentOrderItemDetails` has a default, so only its key may be missing from the input.
 * Every other key must be present. The order-detail and item-list properties are `var`, so they
 * can be reassigned after decoding.
 */
@Serializable
data class FulfilmentModel(
    @SerialName("tourOrderId")
    val tourOrderId: String,
    @SerialName("orderNumber")
    val orderNumber: String,
    @SerialName("orderDetail")
    var fulfilmentOrderDetails: FulfilmentOrderDetail,
    @SerialName("orderItemDetails")
    var fulfilmentOrderItemDetails: List<FulfilmentOrderItemDetail>? = null,
    @SerialName("orderEvents")
    val fulfilmentEvents: List<FulfilmentEvent>
) {

    /**
     * Ordered, returned and delivered quantities are separate fields, and nothing here checks that
     * they are consistent with each other.
     */
    @Serializable
    data class FulfilmentOrderItemDetail(
        @SerialName("itemId")
        val itemId: String,
        @SerialName("itemName")
        val itemName: String,
        @SerialName("orderedQuantity")
        val orderedQuantity: Int,
        @SerialName("returnedQuantity")
        val returnedQuantity: Int,
        @SerialName("deliveredQuantity")
        val deliveredQuantity: Int,
        @SerialName("reason")
        val reason: String,
        @SerialName("unitPrice")
        val unitPrice: Double,
        @SerialName("unitDiscount")
        val unitDiscount: Double,
        @SerialName("priceDifferential")
        val priceDifferential: Double,
        @SerialName("priceDifferentialReason")
        val priceDifferentialReason: String
    )

    /**
     * `fulfilmentStatus` is nullable but has no default. Its key must still be present, though its
     * value may be null.
     */
    @Serializable
    data class FulfilmentOrderDetail(
        @SerialName("collectedAmount")
        val collectedAmount: Double,
        @SerialName("reason")
        val reason: String,
        @SerialName("orderStatus")
        val orderStatus: String,
        @SerialName("orderNumber")
        val orderNumber: String?,
        @SerialName("subTotal")
        val subtotal: Double?,
        @SerialName("amountAdditionalDiscount")
        val additionalOrderDiscount: Double,
        @SerialName("fulfillmentStatus")
        var fulfilmentStatus: OrderFulfilmentStatus?
    )

    /**
     * An event's type must decode to one of the `OrderEvent` constants listed below.
     */
    @Serializable
    data class FulfilmentEvent(
        @SerialName("eventTime")
        val eventTime: Long,
        @SerialName("eventType")
        val eventType: OrderEvent,
        @SerialName("lat")
        val lat: Double,
        @SerialName("lng")
        val lng: Double
    )

    @Serializable
    enum class OrderEvent {
        CONFIRMED,
        ATTEMPTED,
        STARTED,
        REACHED,
        COMPLETED,
        CANCELLED,
        RETURNED,
        CANCELLED_BEFORE_LOCUS,
        NOT_DELIVERED,
        NOT_ATTEMPTED,
        RE_ATTEMPT,
        UNKNOWN
    }

    /**
     * Constants are matched by their exact names when decoding.
     */
    @Serializable
    enum class OrderFulfilmentStatus {
        NOT_FULFILLED,
        PARTIAL_DELIVERED,
        FULLY_DELIVERED,
        FULLY_RETURNED,
        CANCELLED,
        FULFILLED,
        UNKNOWN
    }
}
