package search.usecase

import search.recent.RecentSearchesRepository
import search.recent.RecentSearchesResult

// --- Save recents ---
class SaveRecentUseCase(
    private val recentRepository: RecentSearchesRepository
) : SaveRecentUseCaseContract {
    /**
     * Puts this keyword first in the stored list; earlier entries are kept after it, without a
     * second copy of the keyword.
     */
    override suspend fun save(keyword: String) {
        recentRepository.updateData { RecentSearchesResult(savedSearchList = listOf(keyword) + (it?.savedSearchList.orEmpty() - keyword)) }
    }
}
