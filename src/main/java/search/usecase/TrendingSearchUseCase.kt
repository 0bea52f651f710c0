/*
 * Contract for a flow of trending search terms, invoked like a function.
 */
package search.usecase

import kotlinx.coroutines.flow.Flow

interface TrendingSearchUseCase {
    operator fun invoke(): Flow<List<String>>
}
