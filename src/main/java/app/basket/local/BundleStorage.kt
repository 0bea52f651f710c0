/*
 * Writes bundle rows and their product rows together in database transactions. It reads them back
 * as BundleModel or BasketBundle by attaching every Item row whose bundleProductId matches.
 * basketBundles is an in-memory copy that changes only when loadBasketBundles or refreshBundle is
 * called, so writes and deletes must be followed by one of those two for that flow to change.
 * observeBundleById and observeBundleCount read the table live.
 */
package app.basket.local

import app.analytics6.ProductSource
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.di2.AppComponent
import app.model.Bundle
import app.model.Item
import basket.KarachiTimestampFormatter
import clock.Clock
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import promo.BundleDataSource

/**
 * The basket's bundles, kept in the app database: a Bundle row per bundle, its products as Item rows whose
 * bundleProductId is the bundle id (keyed by bundle id + variant id, apart from the loose items keyed by
 * variant id). getBasketBundlesFlow emits the bundles as last loaded by loadBasketBundles / refreshBundle.
 */
class BundleStorage(private val database: AppComponent, private val clock: Clock) : BundleDataSource {

    private val bundles = database.bundleQueries
    private val items = database.itemQueries
    private val dispatcher = Dispatchers.IO
    private val basketBundles = MutableStateFlow<List<BasketBundle>>(emptyList())
    /**
     * Serializer for the pricing tiers that Item rows store as a JSON string.
     */
    private val tiers = ListSerializer(TierModel.serializer())

    /**
     * Returns every bundle product row as a search model, not ids; loose items are excluded.
     */
    override fun getBundleIds(): List<ProductSearchModel> =
        items.getAll().executeAsList().filter { it.bundleProductId != null }.map { it.toSearchModel() }

    override suspend fun updateBasketBundles(items: List<Item>) = database.transaction {
        // The parameter shadows the items field, hence the qualified reference to reach the
        // queries.
        items.forEach(this@BundleStorage.items::insertOrReplace)
    }

    override fun observeBundleById(bundleId: String): Flow<BundleModel?> =
        bundles.getById(bundleId).asFlow().mapToOneOrNull(dispatcher).map { it?.toModel() }

    override suspend fun loadBasketBundles() {
        basketBundles.value = getBasketBundleIds()
    }

    override suspend fun deleteBundleWithItemsById(bundleId: String) = database.transaction {
        bundles.deleteById(bundleId)
        items.deleteByBundleId(bundleId)
    }

    override fun getBasketBundlesFlow(): Flow<List<BasketBundle>> = basketBundles

    /**
     * Emits 0 when no row exists for the id.
     */
    override fun observeBundleCount(bundleId: String): Flow<Int> =
        bundles.getById(bundleId).asFlow().mapToOneOrNull(dispatcher).map { it?.quantity?.toInt() ?: 0 }

    override suspend fun updateBundleQuantity(bundleId: String, quantity: Int) = database.transaction {
        // Stored product quantities are per-bundle quantity times bundle quantity, so they are
        // rescaled from the old bundle quantity: stored 6 with old 2 and new 5 gives 6 / 2 * 5 =
        // 15, in whole-number arithmetic.
        val old = bundles.getById(bundleId).executeAsOneOrNull()?.quantity ?: 0L
        bundles.updateQuantity(quantity.toLong(), bundleId)
        // With no previous row or an old quantity of 0, the products are left as they are, which
        // also avoids dividing by zero.
        if (old > 0) itemsOf(bundleId).forEach { items.insertOrReplace(it.copy(quantity = it.quantity / old * quantity)) }
    }

    // Only a bundle already loaded is replaced (or dropped once deleted); loadBasketBundles adds new ones.
    override suspend fun refreshBundle(bundleId: String) {
        val fresh = bundles.getById(bundleId).executeAsOneOrNull()?.toBasketBundle()
        // A null fresh value, meaning the row is gone, makes mapNotNull drop that bundle.
        basketBundles.value = basketBundles.value.mapNotNull { if (it.id == bundleId) fresh else it }
    }

    // Each product's row holds its per-bundle quantity times the bundle quantity.
    override suspend fun upsertBundle(bundleId: String, quantity: Int, bundle: BundleModel) = database.transaction {
        // One timestamp serves as both the created and the updated time of the bundle row.
        val now = clock.now().toString()
        bundles.insertOrReplace(Bundle(bundleId, bundle.title, bundle.imageUrl, bundle.discountedPrice.toString(),
            bundle.actualPrice.toString(), bundle.availableStock, quantity.toLong(), bundle.productSource.value, now, now))
        // For example, quantityInBundle 3 with bundle quantity 2 gives product rows of 6; a
        // missing quantityInBundle counts as 1.
        bundle.products.forEach { items.insertOrReplace(it.toItem(bundleId, bundle, quantity)) }
    }

    override fun getBasketBundleIds(): List<BasketBundle> = bundles.getAll().executeAsList().map { it.toBasketBundle() }

    /**
     * Each bundle is upserted in its own transaction, and a null quantity is stored as 0.
     */
    override suspend fun insertBundles(bundles: List<BundleModel>) =
        bundles.forEach { upsertBundle(it.id, it.quantity ?: 0, it) }

    /**
     * Loads all item rows and filters them in memory; the mappers below call this once per bundle.
     */
    private fun itemsOf(bundleId: String) = items.getAll().executeAsList().filter { it.bundleProductId == bundleId }

    /**
     * A stored source value that matches no ProductSource entry falls back to NORMAL.
     */
    private fun Bundle.toModel() = BundleModel(id, title, imageUrl, discountedPrice.toDouble(), actualPrice.toDouble(),
        availableStock, itemsOf(id).map { it.toSearchModel() }, quantity.toInt(),
        productSource = ProductSource.entries.firstOrNull { it.value == productSource } ?: ProductSource.NORMAL)

    /**
     * Products get no volume slab, and a missing retail price becomes 0.0.
     */
    private fun Bundle.toBasketBundle() = BasketBundle(id, title, imageUrl, quantity.toInt(), availableStock,
        actualPrice.toDouble(), discountedPrice.toDouble(), itemsOf(id).map {
            BasketProduct(it.productId, it.title, it.imageUrl, it.discountedPrice.toDouble(), it.actualPrice.toDouble(),
                it.retailPrice?.toDouble() ?: 0.0, it.quantity.toInt(), it.promoId.orEmpty(), it.availableStock,
                it.variantId, it.categoryId, volumeMetricSlab = null, tierGroupId = it.tierGroupId,
                pricingTiers = Json.decodeFromString(tiers, it.pricingTiers), bundleId = it.bundleProductId)
        })

    /**
     * Tiers are decoded from the row's JSON, and a malformed string throws here.
     */
    private fun Item.toSearchModel() = ProductSearchModel(productId, title, imageUrl, description,
        discountedPrice.toDouble(), actualPrice.toDouble(), retailPrice?.toDouble(), tierGroupId,
        Json.decodeFromString(tiers, pricingTiers), variantId, vendor, availableStock, uomSale, salesTaxId,
        purchaseTaxId, categoryName, categoryId, brandId, promoId, cartonSize = cartonSize?.toInt())

    private fun ProductSearchModel.toItem(bundleId: String, bundle: BundleModel, quantity: Int): Item {
        // Millis are used for the row's created and updated times, while the booking field takes
        // the formatted timestamp.
        val now = clock.currentMillis()
        // The id is the bundle id followed by the variant id, so "b1" and "v9" give "b1v9"; the
        // review flag is 1 only when the bundle requires review.
        return Item(id, variantId, title, imageUrl, description, actualPrice.toString(), discountedPrice.toString(),
            retailPrice?.toString(), vendor, brandId, availableStock, uomSale.orEmpty(), salesTaxId, purchaseTaxId,
            categoryId, categoryName, (quantityInBundle ?: 1).toLong() * quantity, KarachiTimestampFormatter(clock).format(),
            0, 0, if (bundle.isProductReviewRequired) 1 else 0, 1, 1, bundle.productSource.value, promoId, bundleId,
            cartonSize?.toLong(), bundleId + variantId, now, now, tierGroupId, Json.encodeToString(tiers, pricingTiers))
    }
}
