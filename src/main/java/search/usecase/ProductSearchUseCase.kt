package search.usecase

import androidx.paging.PagingData
import catalog.product.data.model.ProductSearchModel
import kotlinx.coroutines.flow.Flow
import product.ProductSource
import search.presentation.CampaignStatus

/**
 * Supplies paged product results; searchSource is passed on as the sorting type, filter as the
 * selected filters.
 */
interface ProductSearchUseCase {
    fun search(
        keyword: String,
        pageNumber: Int,
        searchSource: String,
        productSource: ProductSource,
        filter: String,
        campaign: CampaignStatus?
    ): Flow<PagingData<ProductSearchModel>>
}
