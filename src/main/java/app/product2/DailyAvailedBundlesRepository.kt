/*
 * Keeps basket bundles in two stores: bundle rows with their quantity and prices go through the
 * BundleDao, and the bundle's individual items go through the BasketDataSource. Reads for counts,
 * lists and flows come from the DAO alone. Writes such as upsert, quantity change, delete and sync
 * touch both stores in a fixed order. Bundle search instead calls BazaarApi with the session
 * user's channel and the currently selected address.
 */
package app.product2

import Fj.Bundle
import Fj.Item
import Hi.BasketDataSource
import Ji.BundleMapperFactory
import Ri.BundleDao
import Ri.BundleWithItemsResult
import Th.AddressRepository
import Vi.toBasketBundle
import Vi.toProduct
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import network.connectivity.ApiResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.api.BazaarApi
import app.api.SessionStore

/**
 * Repository for daily availed bundles, working on whole bundles instead of individual SKUs.
 */

internal class DailyAvailedBundlesRepository(
    private val network: BasketDataSource,
    private val local: BundleDao,
    private val userSession: SessionStore,
    private val dispatcherProvider: AddressRepository,
    private val addressRepository: BazaarApi,
    private val mapper: BundleMapperFactory

) : BasketRepository {
    /**
     * Returns the DAO flow unchanged, so it emits whatever quantity updates the DAO emits for that
     * id.
     */
    override fun observeBundleCount(bundleId: String) = local.getBundleQuantityFlow(bundleId)

    /**
     * Flattens every stored bundle into one ProductSearchModel per item, each tagged with its
     * owning bundle id; two bundles of 3 and 2 items give 5 entries, and an empty store gives an
     * empty list.
     */
    override fun getBundleIds(): List<ProductSearchModel> {
        return local.getAllBundles().flatMap { bundleWithProducts ->
            bundleWithProducts.items.map { product ->
                product.toProduct(bundleId = bundleWithProducts.bundle.id)
            }
        }
    }

    /**
     * Each emission of the observed bundle list is converted element by element to BasketBundle.
     */
    override fun getBasketBundlesFlow() =
        local.observeBasketBundles().map { bundles -> bundles.map { it.toBasketBundle() } }
    override suspend fun updateBasketBundleQuantity(quantity: Int, bundleId: String) {
        // A null result means the bundle was never stored, which is why the update below is
        // skipped.
        val bundle = local.getBundle(bundleId)
        bundle?.let {
            // Here quantity is the new total that replaces the stored bundle quantity. If the
            // bundle is not stored locally, nothing happens.
            val updatedItems = bundle.withQuantity(quantity = quantity)
            // Pushes the recomputed items to the basket data source and then writes the bundle
            // row's quantity and prices locally.
            storeBundle(updatedItems)
        }
    }

    override suspend fun getBundlesByCoreCategory(coreCategoryId: String): BundleResult {
        // A missing user or address falls back to empty strings and a non-guest flag, and the
        // search request is still sent.
        val user = userSession.get()
        val address = dispatcherProvider.getSelectedAddressFlow().first()
        val customerChannel = user?.customerChannel ?: ""
        val cityId = address?.cityId ?: ""
        val ucId = address?.ucId ?: ""

        // Maps the API result one to one: a failure keeps its exception in BundleResult.Error and
        // a success wraps its data.
        return when (val result = addressRepository.searchProducts(coreCategoryId, customerChannel, cityId, ucId,user?.isGuest() ?: false)) {
            is ApiResult.Failure -> BundleResult.Error(result.exception)
            is ApiResult.Success -> BundleResult.Success(result.data)
        }
    }

    override fun getBasketBundleIds(): ArrayList<BasketBundle> {
        // Builds the list in the DAO's order; with no stored bundles it is empty.
        val daBundles = local.getAllBundles()
        val basketBundles: ArrayList<BasketBundle> = ArrayList()

        daBundles.forEach {
            basketBundles.add(it.toBasketBundle())
        }
        return basketBundles
    }

    override suspend fun loadBasketBundles() {
        // Only local bundle rows are cleared; the basket data source is not called.
        local.deleteAllBundles()
    }

    /**
     * Deletes a bundle from the local database and removes its items from the basket data source.
     * This is called when bundle quantity reaches zero, indicating user wants to remove the entire bundle.
     */
    override suspend fun deleteBundleWithItemsById(bundleId: String) {
        // The local delete runs first, so if it throws, the basket data source removal is not
        // reached; removeItem receives the bundle id itself.
        local.deleteBundle(bundleId)
        network.removeItem(bundleId)
    }

    /**
     * The query runs on every collection, emits at most once, and completes without emitting when
     * the id is not stored.
     */
    override fun observeBundleById(bundleId: String) = flow { local.getBundleById(bundleId)?.let { emit(it) } }

    override suspend fun upsertBundle(bundle: BundleModel, quantity: Int) {
        val dAbundle = local.getBundle(bundle.id)
        // A stored bundle only gets its quantity replaced through withQuantity; the incoming
        // model's title, prices and items are ignored in that case.
        if (dAbundle != null) storeBundle(dAbundle.withQuantity(quantity = quantity))
        else cacheBundle(bundle, quantity)

    }

    /**
     * Bundles are inserted one at a time through insertProduct, in list order.
     */
    override suspend fun insertBundles(bundles: ArrayList<Bundle>) {
        bundles.forEach {
            local.insertProduct(it)
        }
    }

    /**
     * Syncs basket quantity/price changes back to local bundle storage.
     * Does NOT delete bundles from local or network storage.
     * Only syncs changes for bundles and items that are already stored.
     *
     * @param basketBundles Updated list of bundles with current state
     */
    override suspend fun updateBasketBundles(basketBundles: List<BasketBundle>) {
        if (basketBundles.isEmpty()) return

        // Get existing bundles from local storage
        val existingBundles = local.getBundles()
        // Indexing by id makes each lookup below direct; if ids repeat, the last bundle with that
        // id wins.
        val existingBundlesMap = existingBundles.associateBy { it.id }

        // Track bundles that changed
        val updatedBundles: MutableList<Bundle> = mutableListOf()
        val updatedProducts: ArrayList<Item> = arrayListOf()
        // Incoming bundles with no stored row are skipped here, so new bundles are never created
        // by this sync.
        for (incomingBundle in basketBundles) {
            val existingBundle = existingBundlesMap[incomingBundle.id]

            if (existingBundle != null) {
                // Bundle exists locally - sync quantity/price changes
                val updatedBundle = existingBundle.copy(
                    discountedPrice = incomingBundle.discountedPrice.toString(),
                    actualPrice = incomingBundle.actualPrice.toString(),
                    availableStock = incomingBundle.availableStock,
                    quantity = incomingBundle.quantity
                )
                updatedBundles.add(updatedBundle)

            }
        }
        // Cart items are keyed by plain concatenation of bundleProductId and variantId, for
        // example "B1" and "V2" give "B1V2", which must match the key built for each incoming
        // product.
        val existingProducts =
            network.getCartItems().associateBy { it.bundleProductId + it.variantId }
        for (incomingBundle in basketBundles) {
            // mapNotNull drops incoming products that have no cart entry, so only existing items
            // are rewritten.
            val changedProducts = incomingBundle.products.mapNotNull { incomingProduct ->
                val productId = "${incomingBundle.id}${incomingProduct.variantId}"
                val existingProduct = existingProducts[productId]
                existingProduct?.copy(
                    actualPrice = incomingProduct.actualPrice.toString(),
                    discountedPrice = incomingProduct.discountedPrice.toString(),
                    retailPrice = incomingProduct.retailPrice.toString(),
                    availableStock = incomingProduct.availableStock,
                    quantity = incomingProduct.quantity
                )
            }
            updatedProducts.addAll(changedProducts)
        }
        // Persist only if there are changes
        if (updatedBundles.isNotEmpty() || updatedProducts.isNotEmpty()) {
            // Local bundles are written before the basket items.
            updateBundles(updatedBundles,updatedProducts)
        }
    }

    private suspend fun cacheBundle(bundle: BundleModel, quantity: Int) {


        // The promotion and category ids start out empty for a newly cached bundle.
        val bundle2 = Bundle(
            id = bundle.id,
            imageUrl = bundle.imageUrl,
            title = bundle.title,
            discountedPrice = bundle.discountedPrice.toString(),
            actualPrice = bundle.actualPrice.toString(),
            availableStock = bundle.availableStock,
            quantity = quantity.toLong(),
            productSource = bundle.productSource.value,
            promotionId = "",
            categoryId = ""
        )

        val nItems = bundle.products.map { product ->
            val qty = (product.quantityInBundle ?: 1) * quantity
            // The timestamp is the current instant's ISO-8601 text, and pricingTiers is stored as
            // a JSON string.
            Item(
                id = product.id,
                variantId = product.variantId,
                title = product.title,
                imageUrl = product.imageUrl,
                description = product.description,
                actualPrice = product.actualPrice.toString(),
                discountedPrice = product.discountedPrice.toString(),
                retailPrice = product.retailPrice.toString(),
                vendor = product.vendor,
                brandId = product.brandId,
                availableStock = product.availableStock,
                uomSale = product.uomSale.orEmpty(),
                salesTaxId = product.salesTaxId,
                purchaseTaxId = product.purchaseTaxId,
                categoryId = product.categoryId,
                categoryName = product.categoryName,
                quantity = qty.toLong(),
                dropShipped = mapper.bookedAt(),
                0L,
                0L,
                0L,
                1L,
                1L,
                productSource = bundle.productSource.value,
                promoId = product.promoId,
                bundleProductId = bundle.id,
                boxSize = product.cartonSize?.toLong(),
                timestamp = Clock.System.now().toString(),
                0L,
                0L,
                tierGroupId = product.tierGroupId,
                pricingTiers = Json.encodeToString(product.pricingTiers)
            )
        }

        // The items are added to the basket data source before the bundle row is inserted locally.
        network.addItems(nItems,null)
        local.insertProduct(bundle2)

    }

    /**
     * Updates the bundle's items in the basket data source and its quantity and price in the local database.
     *
     * @param bundle Updated bundle data
     */
    private suspend fun storeBundle(bundle: BundleWithItemsResult.BundleWithItems) {
        // The basket items are updated before the local bundle row, so they are written even if
        // the DAO update later fails.
        network.updateItems(bundle.items, null)

        local.updateBundleProduct(
            bundleId = bundle.bundle.id,
            quantity = bundle.bundle.quantity.toInt(),
            discountedPrice = bundle.bundle.discountedPrice,
            actualPrice = bundle.bundle.actualPrice.toString()
        )
    }

    /**
     * Stores the given bundles locally and updates the given items in the basket data source.
     *
     * @param bundles List of Bundle objects to store
     */
    private suspend fun updateBundles(
        bundles: List<Bundle>,
        items: ArrayList<Item>
    ) {
        // Both calls receive full lists, even if one of them is empty.
        local.insertBundles(bundles)
        network.updateItems(items, null)
    }

}
