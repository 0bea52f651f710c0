/*
 * Describes one past order as decoded by kotlinx.serialization, with nested types for service
 * charges, line items and the delivery address. Raw fields are mostly nullable, while the computed
 * getters below flatten nested charge, payment and tax data into non-null values, falling back to
 * 0.0 or an empty string when the nested object or field is absent. Each getter re-reads current
 * fields on every access, so changes to the var fields show up immediately.
 */
package com.tech.bazaar.shared.order.data.model

import kotlinx.serialization.Serializable
import util.QuantityUtils

/**
 * expectedDeliveryTime and address have no defaults and are non-null, so decoding fails when
 * either key is missing.
 */
@Serializable
data class OrderHistoryDetailModel (
    var orderNumber: String?,
    var orderId: String?,
    var referenceNumber: String?,
    var status: String?,
    var fulfillmentStatus: String?,
    var returnStatus: String?,
    var subTotal: Double?,
    var discount: Double?,
    var grandTotal: Double?,
    var shippingAddress: String?,
    var createdDate: String?,
    var orderItems: List<OrderItem>?,
    var walletAmount: Double? = 0.0,
    val deliveryDate: String?,
    val expectedDeliveryTime: String,
    val isLocked: Boolean = false,
    val additionalTax: AdditionalTaxResponse?,
    val serviceCharges: ServiceCharges?,
    val paymentBreakdown: PaymentBreakDownModel?,
    val fulfilmentInfo : FulfilmentModel? = null,
    val pinCode: String = "",
    val orderStatus: String = "",
    val address: OrderAddress,
) {

    val deliveryFee: Double get() = this.serviceCharges?.deliveryFee ?: 0.0
    val platformFees: Double get() = this.serviceCharges?.platformFees ?: 0.0
    /**
     * Reads walletAmount from paymentBreakdown, not the top-level walletAmount field, so the two
     * values can differ.
     */
    val coinsUsed: Double get() = this.paymentBreakdown?.walletAmount ?: 0.0
    val creditUsed: Double get() = this.paymentBreakdown?.creditAmount ?: 0.0
    val cardUsed: Double get() = QuantityUtils.orZero(this.paymentBreakdown?.cardAmount)
    val cardInstrumentId: String get() = this.paymentBreakdown?.cardInstrumentId ?: ""
    val cashUsed: Double get() = this.paymentBreakdown?.cashAmount ?: 0.0
    val totalFurtherTax: Double get() = this.additionalTax?.totalFurtherTax ?: 0.0
    val totalAdvanceTax: Double get() = this.additionalTax?.totalAdvancedTax ?: 0.0
    val orderInvoiceHtml: String get() = this.additionalTax?.htmlTemplateOrderReceipt ?: ""

    /**
     * A null grandTotal (and likewise subTotal below) reads as 0.0, so callers cannot tell a
     * missing total from a zero total.
     */
    val grandTotalValue : Double
        get() = grandTotal ?: 0.0

    val subTotalValue : Double
        get() = subTotal ?: 0.0

    /**
     * A missing key falls back to 0.0, but an explicit null stays null; deliveryFee and
     * platformFees above map that null to 0.0.
     */
    @Serializable
    data class ServiceCharges(
        val platformFees: Double? = 0.0,
        val deliveryFee: Double? = 0.0,
    )

    @Serializable
    data class OrderItem(
        var id: String?,
        var productId: String?,
        var variantId: String? = "",
        var itemName: String?,
        var unitPrice: Double?,
        var quantity: Int?,
        var total: Double?,
        var subTotal: Double?,
        var discount: Double?,
        var imageUrl : String = "",
    )

    /**
     * All fields are required and non-null, so a partial address payload fails to decode.
     */
    @Serializable
    data class OrderAddress(
        val id: String,
        val address: String,
        val city: String,
        val country: String,
        val zoneId: String,
        val latitude: Double,
        val longitude: Double,
        val additionalInfo: String
    )
}
