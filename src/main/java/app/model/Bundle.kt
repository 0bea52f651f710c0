/*
 * Holds one bundle listing; prices and timestamps are Strings, while stock, quantity and source
 * are Long.
 */
package app.model

data class Bundle(
    val id: String,
    val title: String,
    val imageUrl: String,
    val discountedPrice: String,
    val actualPrice: String,
    val availableStock: Long,
    val quantity: Long,
    val productSource: Long,
    val createdAt: String,
    val updatedAt: String
)
