package search.presentation

import kotlinx.coroutines.flow.StateFlow

/**
 * Recent and trending searches are separate StateFlows so each list can update by itself.
 */
data class SuccessUIState(
    val recentSearches: StateFlow<SearchTypeWithItems<ListItem>>,
    val trendingSearches: StateFlow<SearchTypeWithItems<ChipItem>>
)
