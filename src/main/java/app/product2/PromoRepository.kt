/*
 * Contract for loading, caching and querying promotions: remote calls suspend and report success
 * as Boolean or Result, while lookups, slab reads, storing and clearing are non-suspending.
 */
package app.product2

import com.tech.bazaar.shared.catalog.product.data.model.PromoResponseModel
import pricing.PricingMode

interface PromoRepository {
    suspend fun fetchPromos(): Boolean
    fun getPromosByProductId(productId: String): List<ProductPromoModel>
    fun getPromosByVariantIds(variantIds: List<String>): List<ProductPromoModel>
    suspend fun refreshPromos()
    suspend fun fetchPromoBySku(zoneId: String, pan: String): Result<PromoResponseModel>
    fun storeProducts(promos: List<ProductPromoModel>)
    fun getPromoSlabs(): List<ProductPromoModel.ProductPromoSlabModel>
    fun clearPromos()
    fun isEligible(pricingMode: PricingMode): Boolean
}
