/*
 * Contract for the basket's bundle storage: suspend calls write, refresh or load bundles, Flow
 * getters observe them, and plain getters return lists at once.
 */
package promo

import app.model.Item
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.Flow

/**
 * The basket's bundles, as DefaultBasketRepository uses them (its bundle source, keyed by bundle id).
 */
interface BundleDataSource {
    fun getBundleIds(): List<ProductSearchModel>
    suspend fun updateBasketBundles(items: List<Item>)
    /**
     * The model is nullable, so collectors must handle a null emission.
     */
    fun observeBundleById(bundleId: String): Flow<BundleModel?>
    suspend fun loadBasketBundles()
    suspend fun deleteBundleWithItemsById(bundleId: String)
    fun getBasketBundlesFlow(): Flow<List<BasketBundle>>
    fun observeBundleCount(bundleId: String): Flow<Int>
    suspend fun updateBundleQuantity(bundleId: String, quantity: Int)
    suspend fun refreshBundle(bundleId: String)
    /**
     * Takes the id, the quantity and the model together, unlike updateBundleQuantity, which is
     * given no model.
     */
    suspend fun upsertBundle(bundleId: String, quantity: Int, bundle: BundleModel)
    fun getBasketBundleIds(): List<BasketBundle>
    suspend fun insertBundles(bundles: List<BundleModel>)
}
