/*
 * Keeps the shopping basket in two stores: single items in localDataSource, bundles and their
 * items in remoteDataSource, with promo data from productPromoRepository. Reads turn stored items
 * into BasketProduct or ProductModel by adding promos and decoding the stored tier JSON. Refreshed
 * prices are copied only onto rows already stored, matched by variant or by bundle and variant.
 * Most writes then refresh the affected bundle and reload the bundle list so observers see the
 * change. Most exposed flows pass only changed values.
 */
package app.basket.repository

import app.model.Item
import app.basket.local.BasketDataSource
import mapper.BundleMapperFactory
import promo.BundleDataSource
import app.product2.PromoRepository
import converter.toProduct
import app.product.model.ProductModel
import co.touchlab.kermit.Logger
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class DefaultBasketRepository(
    internal val productPromoRepository: PromoRepository,
    internal val localDataSource: BasketDataSource,
    internal val remoteDataSource: BundleDataSource,
    private val mapper: BundleMapperFactory,
    private val logger: Logger
) : app.basket.repository.BasketRepository {

    /**
     * Blocking store work in the update methods below runs on this dispatcher through withContext.
     */
    private val ioDispatcher = Dispatchers.IO

    /**
     * combine emits only after both flows have emitted once, then again on each change; items with
     * quantities 2 and 3 plus one bundle of quantity 1 give 6.
     */
    override fun getBasketCountFlow(): Flow<Int> =
        localDataSource
            .observeBasket()
            .combine(remoteDataSource.getBasketBundlesFlow()) { items, bundles ->
                items.sumOf(Item::quantity).toInt() + bundles.sumOf(BasketBundle::quantity)
            }

    // Only a changed basket goes on, as with the items and bundles flows below: the price refresh
    // writes what it reads, and an unchanged write would start the refresh again.
    override fun getBasketStatus(): Flow<List<BasketProduct>> = localDataSource.getBasketState()
        .map { getBasketProductsWithoutFlow() }
        .distinctUntilChanged()

    override suspend fun clearItemsFor(productId: String) {
        localDataSource.deleteItem(productId)
    }

    override fun getBasketCountFlowFor(productId: String): Flow<Item?> = localDataSource.findItemByName(productId)

    /**
     * Each stored item is paired with the first promo found for its promoId, and null or missing
     * promo data is passed on to the volumetric mapping as it stands.
     */
    override suspend fun getBasketProductsWithoutFlow(): List<BasketProduct> {
        return localDataSource.getItems().map {

            val model = productPromoRepository.getPromosByProductId(it.promoId ?: "").firstOrNull()
            val promoId = model?.promoId ?: ""
            val volumetricModels = BasketMapper.toVolumetricModels(
                promoId,
                model?.promoSlabList
            )

            // Pricing tiers are stored as a JSON string
            val tiers = Json.decodeFromString(
                ListSerializer(TierModel.serializer()),
                it.pricingTiers
            )

           BasketProduct(
                id = it.productId,
                title = it.title,
                imageUrl = it.imageUrl,
                actualPrice = it.actualPrice.toDouble(),
                retailPrice = it.retailPrice?.toDouble() ?: 0.0,
                discountedPrice = it.discountedPrice.toDouble(),
                quantity = it.quantity.toInt(),
                promoId = it.promoId ?: "",
                availableStock = it.availableStock,
                variantId = it.variantId,
                categoryId = it.categoryId,
                volumeMetricSlab = volumetricModels,
                tierGroupId = it.tierGroupId,
                pricingTiers = tiers,
               bundleId = it.bundleProductId
            )
        }
    }

    override suspend fun replaceItems(
        basketPromoModels: List<BasketProduct>
    ) {
        // An empty refresh returns before any store read or write.
        if (basketPromoModels.isEmpty()) return

        val localItems = localDataSource.getItems()

        // If two stored items share a variantId, the later one is kept.
        val variantMap = localItems.associateBy { it.variantId }

        // Models whose variant is not stored are dropped, so no new rows are created; a retail
        // price of 0.0 is written back as "0.0".
        val updatedItems = basketPromoModels.mapNotNull { model ->
            variantMap[model.variantId]?.copy(
                actualPrice = model.actualPrice.toString(),
                discountedPrice = model.discountedPrice.toString(),
                retailPrice = model.retailPrice.toString(),
                availableStock = model.availableStock,
                quantity = model.quantity.toLong(),
                promoId = model.promoId,
                tierGroupId = model.tierGroupId,
                pricingTiers = Json.encodeToString(
                    ListSerializer(TierModel.serializer()), model.getPricingTiers()
                )
            )
        }

        localDataSource.updateItems(updatedItems)
    }

    /**
     * As replaceItems does for products: only stored bundles and their stored items take the
     * refreshed quantity, prices and stock.
     */
    override suspend fun replaceBundles(bundleList: List<BasketBundle>) {
        if (bundleList.isEmpty()) return
        // The key is the two ids joined as text, so bundle "b1" with variant "v2" is looked up as
        // "b1v2".
        val storedItems = localDataSource.getCartItems().associateBy { it.bundleProductId + it.variantId }
        val updatedItems = bundleList.flatMap { bundle ->
            bundle.products.mapNotNull { product ->
                storedItems[bundle.id + product.variantId]?.copy(
                    actualPrice = product.actualPrice.toString(),
                    discountedPrice = product.discountedPrice.toString(),
                    retailPrice = product.retailPrice.toString(),
                    availableStock = product.availableStock,
                    quantity = product.quantity.toLong(),
                )
            }
        }
        // The quantities go first, as they scale their bundles' items; the server's item totals then stand.
        bundleList.forEach { remoteDataSource.updateBundleQuantity(it.id, it.quantity) }
        remoteDataSource.updateBasketBundles(updatedItems)
        // Each bundle is refreshed only after its quantity and item rows are written.
        bundleList.forEach { remoteDataSource.refreshBundle(it.id) }
    }

    override fun getCachedBasketModels(): List<ProductSearchModel> =
        remoteDataSource.getBundleIds()

    override  suspend fun addItems(items: ArrayList<Item>) {
        // Failures are logged and swallowed, so the caller cannot tell whether the items were
        // saved.
        try {
            localDataSource.addItems(items)
        } catch (e: Exception) {
            logger.e(e) { "addItems" }
        }
    }

    override suspend fun updateItems(items: List<Item>) {
        // These items are written through the bundle store, the same call replaceBundles uses.
        if(items.isEmpty()) return

        remoteDataSource.updateBasketBundles(items)
    }

    override fun getBundleModelFlow(bundleId: String): Flow<BundleModel?> =
        remoteDataSource.observeBundleById(bundleId)

    /**
     * After the local items are cleared, the bundle list is reloaded.
     */
    override suspend fun clearBasket() {
        localDataSource.clearBasket()
        remoteDataSource.loadBasketBundles()
    }

    override suspend fun removeItem(productId: String) {
        remoteDataSource.deleteBundleWithItemsById(productId)
    }

    override fun getBasketItemsFlow(): Flow<List<Item>> =
        localDataSource
            .observeBasket()
            .distinctUntilChanged()

    override fun getBasketBundlesFlow(): Flow<List<BasketBundle>> =
        remoteDataSource.getBasketBundlesFlow().distinctUntilChanged()

    override suspend fun getBasketModels(): List<ProductModel> {
        val items = localDataSource.getItems()
        // Items without a promoId are skipped here, and duplicates are removed, so each promo id
        // is requested once.
        val promoIds = items.mapNotNull { item ->
            item.promoId
        }.distinct()
        val promoList = productPromoRepository.getPromosByVariantIds(promoIds)
        val promoById = promoList.associateBy { promoModel -> promoModel.promoId }

        // An item whose promo was not returned gets a null promo.
        return items.map { item ->
            item.toProduct(
                promoId = promoById[item.promoId]
            )
        }
    }

    /**
     * Only an exception thrown while the flow is being obtained is caught here; errors raised
     * later during collection reach the collector.
     */
    override fun getBundleQuantityByBundleIdFlow(
        bundleId: String
    ): Flow<Int> = try {

        remoteDataSource.observeBundleCount(bundleId)
    } catch (e: Exception) {

        logger.e(e) { "getBundleQuantityByBundleIdFlow" }
        // Fall back to a zero quantity
        MutableStateFlow(0)
    }

    /**
     * The store is asked for this flow only when collection starts, and again for each new
     * collector.
     */
    override fun getItemQuantityFlow(variantId: String): Flow<Int> = flow {
        emitAll(
            localDataSource
                .getItemQuantityFlow(variantId)
        )
    }

    override suspend fun updateBundleQuantity(quantity: Int, id: String) {
        // The quantity is written before the refresh, so the refresh sees the new value.
        withContext(ioDispatcher) {
            remoteDataSource.updateBundleQuantity(id, quantity)
            remoteDataSource.refreshBundle(id)
        }
    }

    override suspend fun updateBasketBundle(
        quantity: Int,
        variantId: String
    ) {
        // The variantId is used both as the item key for the quantity update and as the id of the
        // bundle to refresh.
        withContext(ioDispatcher) {
            localDataSource.updateQuantity(id = variantId, newQuantity = quantity)
            remoteDataSource.refreshBundle(variantId)
            remoteDataSource.loadBasketBundles()
        }
    }

    override suspend fun addProductToBasket(item: ProductModel, quantity: Int) {
        withContext(ioDispatcher) {
            // The product is mapped to a basket item and upserted before its bundle is refreshed
            // and the list is reloaded.
            localDataSource.upsertItem(mapper.toCartItemFromProduct(item, quantity))
            remoteDataSource.refreshBundle(item.id)
            remoteDataSource.loadBasketBundles()
        }
    }

    override suspend fun updateBundleModel(bundleModel: BundleModel, quantity: Int) {
        withContext(ioDispatcher) {
            // The bundle is upserted with its quantity, then refreshed, then the bundle list is
            // reloaded, in that order.
            remoteDataSource.upsertBundle(bundleModel.id, quantity, bundleModel)
            remoteDataSource.refreshBundle(bundleModel.id)
            remoteDataSource.loadBasketBundles()
        }
    }

    /**
     * A missing item gives 0; the stored Long quantity is narrowed to Int.
     */
    override fun observeVariantPrice(variantId: String): Flow<Int> =
        localDataSource.findItemByName(variantId)
            .map { item ->
                item?.quantity?.toInt() ?: 0
            }

    override suspend fun getBasketTotal() {
        remoteDataSource.loadBasketBundles()
    }

    override fun getPriceFormatter(): Flow<Int> =
        localDataSource.observeBasketTotal().distinctUntilChanged()

    override suspend fun getBasketAmount() {
        localDataSource.clearBasket()
    }

    override fun getBasketSnapshot(): List<BasketBundle> =
        remoteDataSource.getBasketBundleIds()

    /**
     * Unlike getBasketBundlesFlow, this flow is not filtered, so equal lists in a row are emitted
     * again.
     */
    override fun observeBasketBundles(): Flow<List<BasketBundle>> {
        return remoteDataSource.getBasketBundlesFlow()
    }
    /**
     * The bundle models are handed to the bundle store as they are, with no quantity or price
     * change.
     */
    override suspend fun saveBundles(models: ArrayList<BundleModel>) {
        remoteDataSource.insertBundles(models)
    }
}
