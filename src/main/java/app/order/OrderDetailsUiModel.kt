/*
 * Display model for one order's details, carried by OrderDetailsState.Success: a mutable list of
 * line items plus one summary of totals, taxes, fees, payment split, delivery details and order
 * identity.
 */
package app.order

data class OrderDetailsUiModel(
    val orderItems: ArrayList<OrderItemUIModel>,
    val orderSummary: OrderSummary
) {
    /**
     * Identifier and name fields are nullable while price, quantity and imageUrl values are always
     * present.
     */
    data class OrderItemUIModel(
        val id: String?,
        val productId: String?,
        val variantId: String?,
        val itemName: String?,
        val unitPrice: Double,
        val quantity: Int,
        val total: Double,
        val subTotal: Double,
        val discount: Double,
        val imageUrl: String
    )

    /**
     * total and discount are Int while subTotal and the other amounts are Double, so arithmetic
     * mixing them needs an explicit conversion.
     */
    data class OrderSummary(
        val total: Int,
        val subTotal: Double,
        val discount: Int,
        val deliveryDate: String,
        val deliveredTime: Long,
        val createdAt: String,
        val isLocked: Boolean,
        val orderStatus: String,
        val totalAdvanceTax: Double,
        val totalFurtherTax: Double,
        val platformFees: Double,
        val deliveryFee: Double,
        val orderInvoiceHtml: String,
        val walletCode: String,
        val coinsUsed: Double,
        val cashUsed: Double,
        val cardUsed: Double,
        val creditUsed: Double,
        val dateOfDelivery: String?,
        val expectedDeliveryTime: String,
        val orderDate: String?,
        val orderNumber: String?,
        val deliveryAddress: String,
        val addressAdditionalInfo: String,
        val cardInstrumentId: String,
        val dateTimeOfDelivery: String
    )
}
