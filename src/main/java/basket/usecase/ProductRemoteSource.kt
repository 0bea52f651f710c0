/*
 * A contract for turning recommendation payloads into flows tagged with their product source.
 * Bundles come back as bundles, and search models come back as product models.
 */
package basket.usecase

import app.analytics6.ProductSource
import app.product.model.ProductModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.Flow

/** Turns the recommendation response's bundles and products into basket-aware models. */
interface ProductRemoteSource {
    fun fetchProducts(productSource: ProductSource, bundles: List<BundleModel>): Flow<List<BundleModel>>

    fun fetchProductsPaged(
        productSource: ProductSource,
        productSearchModelList: List<ProductSearchModel>
    ): Flow<List<ProductModel>>
}
