package app.recommendation

import kotlinx.coroutines.flow.Flow
import recommendation.RecommendationType

/** Repository for getting item recommendations */
interface RecommendationRepository {

    /**
     * @param type RecommendationType sent with the request
     * @param productIds product ids sent with the request
     * @param page product page number to fetch
     */
    fun getRecommendedProductsByTypeAndPage(
        type: RecommendationType,
        productIds: List<String>,
        page: Int
    ): Flow<RecommendationResult>
}
