package basket.usecase

import app.analytics6.ProductSource
import app.product.model.ProductModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel

/** Maps searched products into product models for a product source. */
interface ProductRepository {
    fun fetchProductIds(
        parentHierarchy: ProductSource,
        productIds: List<ProductSearchModel>,
        filter: String?
    ): List<ProductModel>
}
