/*
 * Carries a brand's display and promotion data, plus a discount and cap interpreted through
 * discountUnit.
 */
package app.product.model

data class BrandEltebexBazaarModel(
    val brandName :String,
    val brandImageUrl :String,
    val isPromotedBrand :Boolean,
    val amount : Double,
    val discount : Double,
    val capAmount : Double,
    val discountUnit : DiscountUnit,
    val brandId : String,
)
