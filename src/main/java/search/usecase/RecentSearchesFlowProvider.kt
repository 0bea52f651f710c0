/*
 * Exposes stored recent searches as a flow and replaces a null stored value with an empty result,
 * so collectors need no null check.
 */
package search.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import search.recent.RecentSearchesRepository
import search.recent.RecentSearchesResult

// --- Recent searches ---
class RecentSearchesFlowProvider(
    private val repository: RecentSearchesRepository
) : RecentSearchesSource {
    override fun invoke(): Flow<RecentSearchesResult> =
        repository.getData().mapLatest { it ?: RecentSearchesResult(listOf()) }
}
