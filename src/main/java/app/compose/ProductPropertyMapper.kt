/*
 * Copies one product's fields into an analytics event map under fixed key names: identity, prices,
 * vendor and category, discount and promo flags, brand data, tier data and, when a promo is
 * attached, its id, code, type and first two slabs. PropertyMapper is a thin entry point that
 * takes a map with nullable values and forwards it to the extension, which writes into that same
 * map in place.
 */
package app.compose

import app.product.model.ProductModel

/**
 * Adds a product's analytics properties to an event payload.
 */
class PropertyMapper {
    /**
     * The cast is not checked at runtime, so the caller's own map, with nullable values allowed,
     * receives every entry the extension writes.
     */
    @Suppress("UNCHECKED_CAST")
    fun addProductProperties(properties: HashMap<String, Any?>, productModel: ProductModel) {
        (properties as HashMap<String, Any>).fillProductAnalytics(productModel)
    }
}


/**
 * Existing entries with the same keys are overwritten.
 */
fun HashMap<String, Any>.fillProductAnalytics(
    product: ProductModel,
) {
    // ProductId and Content_ID both carry the product id.
    put("ProductId", product.id)
    put("Content_ID", product.id)
    put("Content_Type", "Product")
    // A missing variant is sent as an empty string rather than null, since the map values are
    // non-null.
    put("VariantId", product.variantId ?: "")
    put("ProductTitle", product.title)
    // The description is cut to its first 100 characters.
    put("ProductDescription", product.description.take(100))
    // The discounted price sent is whatever getDisplayPrice returns, not a raw stored field.
    put("ProductDiscountedPrice", product.getDisplayPrice())
    put("ProductOriginalPrice", product.actualPrice)
    put("ProductRetailPrice", product.retailPrice)
    put("ProductVendor", product.vendor)
    put("ProductCategory", product.categoryName)
    // The bundle id is always sent as text.
    put("ProductBundleID", product.bundleId.toString())

    put("HasPriceCutProduct", product.hasDiscount())
    put("HasProductPromo", product.hasActivePromo())
    put("ProductSource" , product.productSource.name)


    // Brand Data
    val brand = product.brand
    put("brand_id", brand.brandId)
    put("BrandName", brand. brandName)
    put("promoted_brand", brand.isPromotedBrand)


    // Tier Data
    put("is_tier_based" , product.hasPricingTiers())
    // Only the number of tiers is sent, not their content; for example, three tiers give 3.
    put("pricing_tiers", product.pricingTiers.size)
    put("product_tag", product.tag)

    product.productPromoEntity?.also {promo->
        put("PromoId",promo.promoId)
        put("PromoCode",promo.promoCode)
        put("PromoType",promo.type)

        // Only the first two slabs are recorded; later slabs are ignored. A promo with no slabs
        // adds only its id, code and type.
        promo.promoSlabList.forEachIndexed {index, slab ->
            when (index) {
                // For example, slabs with quantity and discount (10, 5), (20, 8) and (50, 12) give
                // First 10 and 5 and Second 20 and 8; the third slab adds nothing.
                0 -> {
                    put("FirstDiscountSlabQuantity", slab.quantity)
                    put("FirstDiscountSlabDiscount", slab.discount)
                }
                1->{
                    put("SecondDiscountSlabQuantity", slab.quantity)
                    put("SecondDiscountSlabDiscount", slab.discount)
                }
            }
        }
    }
}
