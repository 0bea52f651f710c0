package search.presentation

import kotlinx.coroutines.flow.StateFlow

/**
 * Recent and trending chips are separate StateFlows so each list can update by itself.
 */
data class SuccessUIState(
    val recentSearches: StateFlow<List<ChipItem>>,
    val trendingSearches: StateFlow<List<ChipItem>>
)
