/*
 * Basket totals as plain values: full price, subtotal and discount.
 */
package app.basket.model

data class BasketPricing(
    val totalPrice: Double,
    val subTotal: Double,
    val discount: Double,
)
