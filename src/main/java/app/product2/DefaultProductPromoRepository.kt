package app.product2

import app.di2.AppComponent
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel as ProductDetailModel
import pricing.PricingMode

/**
 * Promos kept in the app database (ProductPromo + ProductPromoSlab). The basket callers pass promo ids to
 * both lookups, the only key the stored promos are read by. The app has no promo endpoint (app/api,
 * stubs/backend), so the fetch and store members have no source and nothing in the build calls them.
 */
class DefaultProductPromoRepository(private val database: AppComponent) : PromoRepository {

    override fun getPromosByProductId(productId: String): List<ProductPromoModel> = promos(listOf(productId))

    override fun getPromosByVariantIds(variantIds: List<String>): List<ProductPromoModel> = promos(variantIds)

    override fun isEligible(pricingMode: PricingMode): Boolean =
        database.productPromoQueries.hasPromoOfSpecificType(pricingMode.name).executeAsOne() > 0

    // One row per promo and slab: rows of the same promo become one model with all its slabs.
    private fun promos(promoIds: List<String>): List<ProductPromoModel> =
        database.productPromoQueries.getByPromoIdsIn(promoIds).executeAsList()
            .groupBy { it.promoId }
            .map { (promoId, rows) ->
                val row = rows.first()
                ProductPromoModel(promoId.orEmpty(), row.promoCode, row.sku.orEmpty(), row.type.orEmpty(),
                    row.variantId.orEmpty(), row.productId.orEmpty(),
                    rows.map { ProductPromoModel.ProductPromoSlabModel(it.quantity ?: 0, it.discount ?: 0.0) })
            }

    override suspend fun fetchPromos() = throw UnsupportedOperationException("no promo endpoint")

    override suspend fun refreshPromos() = throw UnsupportedOperationException("no promo endpoint")

    override suspend fun fetchPromoBySku(sku: String, token: String): Result<ProductPromoModel> =
        throw UnsupportedOperationException("no promo endpoint")

    override fun storeProducts(products: ArrayList<ProductDetailModel>) = throw UnsupportedOperationException("no promo store")

    override fun clearPromos() = throw UnsupportedOperationException("no promo store")
}
