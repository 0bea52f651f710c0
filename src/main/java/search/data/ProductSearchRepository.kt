/*
 * Contract for paged product search: callers get a PagingData flow and receive category filters
 * through the callback as pages load.
 */
package search.data

import androidx.paging.PagingData
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import kotlinx.coroutines.flow.Flow
import app.search.model.SearchCategories

interface ProductSearchRepository {

    fun search(
        query: String,
        searchSource: String,
        pageSize: Int,
        type:String,
        filters: (List<SearchCategories>) -> Unit,
    ): Flow<PagingData<ProductSearchModel>>
}
