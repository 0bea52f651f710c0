/*
 * Contract for turning a typed keyword into a flow of suggestion strings.
 */
package search.usecase

import kotlinx.coroutines.flow.Flow

interface AutoCompleteUseCase {
    fun suggest(keyword: String): Flow<List<String>>
}
