/*
 * Declares the basket storage contract: a mapped flow of basket bundles, loading and replacing
 * basket bundles, per-bundle quantity observation and updates, and bundle upsert, insertion,
 * deletion and id lookups.
 */
package app.product2

import Nq.k0_2
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.Flow

interface BasketRepository {
    /**
     * Returns the concrete BasketBundlesFlow rather than a plain Flow, so callers receive lists
     * already mapped through toBasketBundle.
     */
    fun getBasketBundlesFlow(): BasketBundlesFlow

    suspend fun loadBasketBundles()

    suspend fun updateBasketBundles(bundles: List<BasketBundle>)

    suspend fun getBundlesByCoreCategory(coreCategoryId: String)

    fun getBasketBundleIds(): List<String>

    fun observeBundleCount(bundleId: String): Flow<Int?>

    suspend fun updateBasketBundleQuantity(newQty: Int, bundleId: String)

    suspend fun upsertBundle(bundle: BundleModel, qty: Int)

    suspend fun deleteBundleWithItemsById(bundleId: String)

    suspend fun insertBundles(bundles: List<BundleModel>)

    fun getBundleIds(): List<String>

    fun observeBundleById(bundleId: String): k0_2


}
