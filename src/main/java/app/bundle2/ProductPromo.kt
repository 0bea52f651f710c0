package app.bundle2

/**
 * One row of ProductPromoQueries.getByPromoIdsIn: a promo joined to one of its slabs (promoId_ is
 * the slab's promoId). Column types as the query reads them.
 */
data class ProductPromo(
    val promoId: String?,
    val promoCode: String,
    val sku: String?,
    val type: String?,
    val variantId: String?,
    val productId: String?,
    val promoId_: String?,
    val quantity: Long?,
    val discount: Double?,
)
