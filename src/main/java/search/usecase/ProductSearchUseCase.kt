package search.usecase

import androidx.paging.PagingData
import app.analytics6.ProductSource
import app.product.model.ProductModel
import app.search.model.SearchCategories
import kotlinx.coroutines.flow.Flow

/**
 * Supplies paged product results; searchSource is passed on as the search's source, filter as the
 * selected category, and the result categories of the first page go to onCategories.
 */
interface ProductSearchUseCase {
    fun search(
        keyword: String,
        pageSize: Int,
        searchSource: String,
        productSource: ProductSource,
        filter: String,
        onCategories: (List<SearchCategories>) -> Unit
    ): Flow<PagingData<ProductModel>>
}
