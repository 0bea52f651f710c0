/*
 * Contract for storing a keyword among recent searches, as a suspend call.
 */
package search.usecase

interface SaveRecentUseCaseContract {
    suspend fun save(keyword: String)
}
