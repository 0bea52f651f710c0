package search.usecase

import search.recent.RecentSearchesRepository
import search.recent.RecentSearchesResult

// --- Save recents ---
class SaveRecentUseCase(
    private val recentRepository: RecentSearchesRepository
) : SaveRecentUseCaseContract {
    /**
     * Overwrites the whole stored list with just this keyword; earlier entries are not kept.
     */
    override suspend fun save(keyword: String) {
        recentRepository.updateData { RecentSearchesResult(savedSearchList = listOf(keyword)) }
    }
}
