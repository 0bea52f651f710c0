package search.data

import bazaar.tech.com.product.model.GetTrendingSearchRequest

import app.search.model.AutocompleteTextRequest
import app.search.model.SearchResult as SearchSuggestions

interface SearchRepository {

    suspend fun getAutoCompleteText(
        request: AutocompleteTextRequest,
    ): SearchSuggestions

    suspend fun fetchTrendingSearch(
        request: GetTrendingSearchRequest,
    ): SearchSuggestions
}
