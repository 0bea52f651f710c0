package app.product2

import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel as ProductDetailModel
import pricing.PricingMode

/**
 * Promo lookup and caching keyed by product, variant or sku.
 */
interface PromoRepository {
    suspend fun fetchPromos()
    fun getPromosByProductId(productId: String): List<ProductPromoModel>
    fun getPromosByVariantIds(variantIds: List<String>): List<ProductPromoModel>
    suspend fun refreshPromos()
    suspend fun fetchPromoBySku(sku: String, token: String): Result<ProductPromoModel>
    fun storeProducts(products: ArrayList<ProductDetailModel>)
    fun clearPromos()
    fun isEligible(pricingMode: PricingMode): Boolean
}
