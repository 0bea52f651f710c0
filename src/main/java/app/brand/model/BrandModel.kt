/*
 * Holds a brand's id, name, image URL and whether a promo applies to it.
 */
package app.brand.model

data class BrandModel(
    val brandId: String,
    val brandName: String,
    val imageUrl: String,
    val isPromoApplied: Boolean,
)
