/*
 * One order line with product and variant ids, quantity, price and discount.
 */
package app.order.ui

data class Item(
    val name: String,
    val discount: Double,
    val imageUrl: String,
    val productId: String,
    val variantId: String,
    val quantity: Int,
    val unitPrice: Double,
)
