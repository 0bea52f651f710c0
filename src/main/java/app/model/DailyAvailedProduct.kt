/*
 * Pairs a product id with the Long quantity availed for it.
 */
package app.model

data class DailyAvailedProduct(
    val productId: String,
    val availedQuantity: Long,
)
