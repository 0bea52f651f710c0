/*
 * Forwards autocomplete and trending-search requests to ProductSearchService and wraps the
 * returned data in a SearchResult.
 */
package search.data

import app.search.ProductSearchService

import bazaar.tech.com.product.model.GetTrendingSearchRequest

import network.connectivity.ApiResult

import app.search.model.AutocompleteTextRequest
import app.search.model.SearchResult

class DefaultSearchRepository(
    private val api: ProductSearchService
) : SearchRepository {

    override suspend fun getAutoCompleteText(request: AutocompleteTextRequest): SearchResult {

        val result= api.autoComplete(
            searchKey = request.searchKey,
            customerChannel = request.customerChannel,
            storeType = request.storeType,
            ucId = request.ucId,
            cityId = request.cityId
        )

        // Any failure becomes an empty SearchResult, so callers see the same result for an error
        // as for no suggestions.
        return when(result){
            is ApiResult.Failure -> SearchResult(emptyList())
            is ApiResult.Success -> SearchResult(result.data)
        }

    }

    override suspend fun fetchTrendingSearch(request: GetTrendingSearchRequest): SearchResult {
        // Same rule as autocomplete: a failure yields an empty list and the error itself is
        // dropped.
        return when (val result=api.trendingSearch(request)) {
            is ApiResult.Failure -> SearchResult(emptyList())

            is ApiResult.Success -> SearchResult(result.data)
        }
    }
}
