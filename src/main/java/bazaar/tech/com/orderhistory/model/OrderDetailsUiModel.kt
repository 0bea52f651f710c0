/*
 * Holds the order details prepared for display: a mutable list of item rows and one summary
 * record. Most values are non-null; only a few identifiers, names, the invoice HTML and the order
 * number may be null.
 */
package bazaar.tech.com.orderhistory.model

import bazaar.tech.com.base.recyclerview.ViewType

data class OrderDetailsUiModel(
    val orderItems: ArrayList<OrderItemUIModel>,
    val orderSummary: OrderSummary,
) {
    /**
     * Each row is a ViewType of ORDER_DETAILS. The generated equals and hashCode compare only
     * these constructor values, not the inherited ViewType properties.
     */
    data class OrderItemUIModel(
        val id: String,
        val productId: String?,
        val itemName: String?,
        val unitPrice: Double,
        val quantity: Int,
        val total: Double,
        val subTotal: Double,
        val discount: Double,
        val imageUrl: String,
    ) : ViewType(ViewType.Type.ORDER_DETAILS)

    data class OrderSummary(
        val total: Int,
        val subTotal: Double,
        val discount: Int,
        val deliveryDate: String,
        val deliveryTime: Long,
        val createdAt: String,
        val isLocked: Boolean,
        val orderStatus: String,
        val totalAdvanceTax: Double,
        val totalFurtherTax: Double,
        val platformFees: Double,
        val deliveryFee: Double,
        val orderInvoiceHtml: String?,
        val walletCode: String,
        val coinsUsed: Double,
        val cashUsed: Double,
        val creditUsed: Double,
        val dateOfDelivery: String,
        val orderDate: String,
        val orderNumber: String?,
        val deliveryAddress: String,
    )
}
