/*
 * Adapts the repository's paged search results for a keyword. Each PagingData drops products whose
 * actualPrice is zero or less, and the rest go to the product repository's mapSearchResults
 * together with the product source. Categories reach the caller through onCategories, which is
 * passed straight to the repository as filters.
 */
package search.usecase

import androidx.paging.PagingData
import androidx.paging.filter
import basket.usecase.ProductRepository
import app.analytics6.ProductSource
import app.product.model.ProductModel
import app.search.model.SearchCategories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import search.data.ProductSearchRepository

class ProductSearchFlowUseCase(
    private val productSearchRepository: ProductSearchRepository,
    private val paginator: ProductRepository,
) : ProductSearchUseCase {
    override fun search(
        keyword: String,
        pageSize: Int,
        searchSource: String,
        productSource: ProductSource,
        filter: String,
        onCategories: (List<SearchCategories>) -> Unit,
    ): Flow<PagingData<ProductModel>> {
        // mapLatest cancels work on an older PagingData when a newer one arrives. Filtering runs
        // before mapping, so mapSearchResults is not given products with non-positive prices.
        return productSearchRepository
            .search(
                query = keyword,
                searchSource = searchSource,
                pageSize = pageSize,
                type = filter,
                filters = onCategories
            )
            .mapLatest { pagingData ->
                pagingData.filter { product -> product.actualPrice > 0.0 }
            }
            .mapLatest { pagingData -> paginator.mapSearchResults(productSource, pagingData) }
    }
}
