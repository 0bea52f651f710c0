/*
 * Contract for autocomplete and trending-search lookups, each suspending and returning a
 * SearchResult for one request.
 */
package search.data

import bazaar.tech.com.product.model.GetTrendingSearchRequest

import app.search.model.AutocompleteTextRequest
import app.search.model.SearchResult

interface SearchRepository {

    suspend fun getAutoCompleteText(
        request: AutocompleteTextRequest,
    ): SearchResult

    suspend fun fetchTrendingSearch(
        request: GetTrendingSearchRequest,
    ): SearchResult
}
