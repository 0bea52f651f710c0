package search.usecase

import androidx.paging.PagingData
import androidx.paging.filter
import basket.usecase.ProductRepository
import catalog.product.data.model.ProductSearchModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import product.ProductSource
import search.data.ProductSearchRepository
import search.presentation.CampaignStatus

/**
 * Wraps repository search results: drops unpriced products, then maps each page with the product
 * source.
 */
class ProductSearchFlowUseCase(
    private val productSearchRepository: ProductSearchRepository,
    private val paginator: ProductRepository,
) : ProductSearchUseCase {
    override fun search(
        keyword: String,
        pageNumber: Int,
        searchSource: String,
        productSource: ProductSource,
        filter: String,
        campaign: CampaignStatus?,
    ): Flow<PagingData<ProductSearchModel>> {
        return productSearchRepository
            .search(
                query = keyword,
                sortingType = searchSource,
                pageNumber = pageNumber,
                selectedFilters = filter,
                campaignStatus = campaign
            )
            .mapLatest { pagingData ->
                pagingData.filter { product -> product.actualPrice > 0.0 }
            }
            .mapLatest { pagingData -> paginator.mapSearchResults(productSource, pagingData) }
    }
}
