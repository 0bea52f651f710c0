/*
 * Pairs a product id with its available stock count for stock lookups.
 */
package app.basket

data class ProductStockParams(
    val productId: String,
    val availableStock: Long,
) {
    override fun toString(): String =
        "GetProductUpdatedStockParams(productId=$productId, availableStock=$availableStock)"
}
