/*
 * Pairs the order total with each payment method used and its amount.
 */
package app.order.ui

data class PaymentDetailsState(
    val totalAmount: String,
    val orderPaymentMethods: ArrayList<OrderPaymentMethod>
)
