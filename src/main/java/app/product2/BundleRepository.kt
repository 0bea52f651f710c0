/*
 * Declares bundle repository operations: fetching bundles, storing bundles with their items under
 * a ProductSource, lookup by id or by type and ids, and paged product search by query and three
 * category levels. It also holds a basket state through a setter and getter, and converts
 * BundleWithItems lists into BundleModel lists.
 */
package app.product2

import Nq.k0_2
import app.bundle3.BundleWithItems
import app.model.ProductSource
import androidx.paging.PagingData
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.Flow

interface BundleRepository {
    suspend fun fetchBundles()

    suspend fun updateBundlesWithItems(
        bundles: List<BundleWithItems>,
        type: ProductSource
    )

    fun getBundleById(id: String): BundleEntity?

    fun searchProducts(
        query: String,
        cat1: String,
        cat2: List<String>,
        cat3: List<String>,
    ): Flow<PagingData<ProductSearchModel>>

    fun getBundlesByType(
        type: ProductSource,
        ids: List<String>
    ): k0_2

    fun setBasketState(state: BasketState)

    fun getBasketState(): BasketState

    fun toBundleModels(bundles: List<BundleWithItems>): List<BundleModel>

}
