/*
 * One promotion tied to a product and variant, carrying discount slabs keyed by quantity; every
 * top-level field defaults to empty.
 */
package app.product2

data class ProductPromoModel(
        val promoId: String = "",
        val promoCode: String = "",
        val sku: String = "",
        val type: String = "",
        val variantId: String = "",
        val productId: String = "",
        val promoSlabList: ArrayList<ProductPromoSlabModel> = arrayListOf()
) {
    data class ProductPromoSlabModel(
            val quantity: Long,
            val discount: Double
    )
}
