/*
 * Contract for a flow of recent searches, invoked like a function.
 */
package search.usecase

import kotlinx.coroutines.flow.Flow
import search.recent.RecentSearchesResult

interface RecentSearchesSource {
    operator fun invoke(): Flow<RecentSearchesResult>
}
