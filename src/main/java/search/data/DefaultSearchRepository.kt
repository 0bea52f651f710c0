package search.data

import app.search.ProductSearchService

import com.tech.bazaar.shared.search.data.model.GetTrendingSearchRequest

import network.connectivity.ApiResult

import search.model.AutoCompleteRequest
import search.model.SearchSuggestions

/**
 * Service failures become empty suggestion lists instead of thrown errors.
 */
class DefaultSearchRepository(
    private val api: ProductSearchService
) : SearchRepository {

    override suspend fun getAutoCompleteText(request: AutoCompleteRequest): SearchSuggestions {

        // Request fields go to service parameters with different names; the pairing must be kept
        // as written.
        val result= api.autoComplete(
            prefix =request.query,
            numberOfWords = request.type,
            searchEndPointUsed = request.region,
            accuracyType = request.language,
            ignoreLowerGear = request.channel
        )

        return when(result){
            is ApiResult.Failure -> SearchSuggestions(emptyList())
            is ApiResult.Success -> SearchSuggestions(result.data)
        }

    }

    /**
     * A failed trending request produces an empty list, the same as having no trending terms.
     */
    override suspend fun fetchTrendingSearch(request: GetTrendingSearchRequest): SearchSuggestions {
        return when (val result=api.trendingSearch(request)) {
            is ApiResult.Failure -> SearchSuggestions(emptyList())

            is ApiResult.Success -> SearchSuggestions(result.data)
        }
    }
}
