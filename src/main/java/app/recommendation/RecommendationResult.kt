package app.recommendation

import com.tech.bazaar.shared.recommendation.data.model.GetRecommendationResponseModel

/** A structure representing the result of a recommendation api call */
sealed interface RecommendationResult {
    /** Success result holding the response data */
    data class Success(
        /** api successful response */
        val data: GetRecommendationResponseModel,
    ) : RecommendationResult

    /** Failed result holding the error */
    data class Error(
        /** error thrown from the recommendation api call */
        val exception: Throwable
    ) : RecommendationResult
}
