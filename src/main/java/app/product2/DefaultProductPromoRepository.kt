/*
 * Keeps promos in the database and, in storedAt, the time they were last written. storeProducts
 * writes each promo with its slabs in one transaction and then stamps storedAt. clearPromos and
 * refreshPromos zero the stamp. fetchPromos is true only while the stamp is under 20 × 60 × 1000 =
 * 1,200,000 ms old and rows exist, so a zero stamp always reads as stale. Lookups group the stored
 * rows by promoId into models, and fetchPromoBySku only calls the API and stores nothing.
 */
package app.product2

import app.api.BazaarApi
import app.di2.AppComponent
import com.tech.bazaar.shared.catalog.product.data.model.PromoResponseModel
import network.connectivity.ApiResult
import pricing.PricingMode
import java.io.IOException

/**
 * Promos kept in the app database (ProductPromo + ProductPromoSlab). The basket callers pass promo ids to
 * both lookups, the only key the stored promos are read by. The user's promos come from the catalog
 * client (BazaarApi.getUserPromos) and are stored by GetUserPromosUseCase; they count as fetched for 20
 * minutes after they were stored (the window of PromoCacheValidFlow).
 */
class DefaultProductPromoRepository(private val database: AppComponent, private val api: BazaarApi) : PromoRepository {

    // When the promos were last stored (0: none since the last clear or refresh).
    private var storedAt = 0L

    /**
     * Wraps the single id in a one-element list so both lookups share the grouped query in promos.
     */
    override fun getPromosByProductId(productId: String): List<ProductPromoModel> = promos(listOf(productId))

    override fun getPromosByVariantIds(variantIds: List<String>): List<ProductPromoModel> = promos(variantIds)

    /**
     * Counts stored rows whose type equals the enum constant's name; any count above zero is
     * eligible, so an empty table gives false.
     */
    override fun isEligible(pricingMode: PricingMode): Boolean =
        database.productPromoQueries.hasPromoOfSpecificType(pricingMode.name).executeAsOne() > 0

    // One row per promo and slab: rows of the same promo become one model with all its slabs.
    private fun promos(promoIds: List<String>): List<ProductPromoModel> =
        database.productPromoQueries.getByPromoIdsIn(promoIds).executeAsList()
            .groupBy { it.promoId }
            .map { (promoId, rows) ->
                val row = rows.first()
                // The promo fields come from the group's first row, and each row of the group adds
                // one slab, with NULL quantity read as 0 and NULL discount as 0.0. For example,
                // two rows of one promo give one model with two slabs.
                ProductPromoModel(promoId.orEmpty(), row.promoCode, row.sku.orEmpty(), row.type.orEmpty(),
                    row.variantId.orEmpty(), row.productId.orEmpty(),
                    rows.mapTo(ArrayList()) { ProductPromoModel.ProductPromoSlabModel(it.quantity ?: 0, it.discount ?: 0.0) })
            }

    // True while the promos stored less than 20 minutes ago are still there: the use case then asks for none.
    override suspend fun fetchPromos(): Boolean =
        System.currentTimeMillis() < storedAt + 20 * 60 * 1000 && database.productPromoQueries.getAll().executeAsList().isNotEmpty()

    /**
     * Only the stamp is reset: the rows stay in the database, yet fetchPromos reports false until
     * storeProducts runs again.
     */
    override suspend fun refreshPromos() {
        storedAt = 0L
    }

    /**
     * Converts ApiResult to Result; a Failure with no exception gets an IOException, so the failed
     * Result always has a cause.
     */
    override suspend fun fetchPromoBySku(zoneId: String, pan: String): Result<PromoResponseModel> =
        when (val result = api.getUserPromos(zoneId, pan)) {
            is ApiResult.Success -> Result.success(result.data)
            is ApiResult.Failure -> Result.failure(result.exception ?: IOException("no promos"))
        }

    override fun storeProducts(promos: List<ProductPromoModel>) {
        // An exception inside the transaction rolls back every promo and slab written so far.
        database.productPromoQueries.transaction {
            for (promo in promos) {
                database.productPromoQueries.insertOrReplace(promo.promoId, promo.promoCode, promo.sku, promo.type,
                    promo.variantId, promo.productId)
                for (slab in promo.promoSlabList) {
                    database.productPromoQueries.insertOrReplaceSlab(promo.promoId, slab.quantity, slab.discount)
                }
            }
        }
        // Stamped only after the transaction returns, so a failed write keeps the previous time.
        storedAt = System.currentTimeMillis()
    }

    /**
     * Maps every stored row, across all promos, to a slab with the same NULL defaults as promos.
     */
    override fun getPromoSlabs(): List<ProductPromoModel.ProductPromoSlabModel> =
        database.productPromoQueries.getAll().executeAsList().map { ProductPromoModel.ProductPromoSlabModel(it.quantity ?: 0, it.discount ?: 0.0) }

    override fun clearPromos() {
        database.productPromoQueries.deleteAll()
        // Zeroing the stamp together with deleting the rows makes fetchPromos false right away.
        storedAt = 0L
    }
}
