/*
 * Holds one bundle line as a plain data class: product and variant details, prices kept as
 * strings, stock and quantity counts, and flags stored as Long values.
 */
package app.bundle2

/**
 * Only retailPrice, promoId and cartonSize may be null; every other property must be supplied when
 * it is constructed.
 */
data class GetAllBundle(

    val productId: String,
    val variantId: String,
    val title: String,
    val imageUrl: String,
    val description: String,
    val actualPrice: String,
    val discountedPrice: String,
    val retailPrice: String?,
    val vendor: String,
    val brandId: String,
    val availableStock: Long,
    val uomSale: String,
    val salesTaxId: String,
    val purchaseTaxId: String,
    val categoryId: String,
    val categoryName: String,
    val quantity: Long,
    val bookedAt: String,
    val prevQuantity: Long,
    val isPersonalizedProduct: Long,
    val isProductReviewRequired: Long,
    val canProceedOrder: Long,
    val position: Long,
    val itemSource: Long,
    val promoId: String?,
    val bundleProductId: String,
    val cartonSize: Long?,
    val id: String,
    val createdAt: Long,
    val updatedAt: Long,
    val tierGroupId: String,
    val pricingTiers: String

)
