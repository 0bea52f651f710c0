/*
 * Outcome of a recommendation request: products on success, or the thrown exception.
 */
package recommendation3

sealed interface RecommendationsResult {
    data class Success(
        val data: RecommendedProducts
    ) : RecommendationsResult

    data class Error(
        val exception: Throwable
    ): RecommendationsResult
}
