/*
 * Holds one row pairing promo identifiers (promoId, promoId_, promoCode) with an item's sku,
 * quantity and discount.
 */
package app.bundle2

data class GetByPromoIdsIn(
    val promoId: String,
    val promoCode: String,
    val sku: String,
    val type: String,
    val variantId: String,
    val productId: String,
    val promoId_: String,
    val quantity: Long,
    val discount: Double
)
