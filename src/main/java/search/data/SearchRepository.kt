package search.data

import com.tech.bazaar.shared.search.data.model.GetTrendingSearchRequest

import search.model.AutoCompleteRequest
import search.model.SearchSuggestions

interface SearchRepository {

    suspend fun getAutoCompleteText(
        request: AutoCompleteRequest,
    ): SearchSuggestions

    suspend fun fetchTrendingSearch(
        request: GetTrendingSearchRequest,
    ): SearchSuggestions
}
