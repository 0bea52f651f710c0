/*
 * A contract for turning search results into product models. A plain list is mapped with an
 * optional filter, and paging data is mapped page by page, so a paged search keeps paging.
 */
package basket.usecase

import androidx.paging.PagingData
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

    fun mapSearchResults(productSource: ProductSource, pagingData: PagingData<ProductSearchModel>): PagingData<ProductModel>
}
