/*
 * Holds the order's price breakdown as display strings; only deliveryFee is a number, shown
 * alongside isFreeDelivery.
 */
package app.order.ui

data class OrderSummaryState(
    val totalAmount: String,
    val subtotal: String,
    val savedAmount: String,
    val serviceFee: String,
    val advanceTax: String,
    val furtherTax: String,
    val credit: String,
    val coinsUsed: String,
    val deliveryFee: Double,
    val isFreeDelivery: Boolean,
    val cardUsed: String
)
