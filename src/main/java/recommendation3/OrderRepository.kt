/*
 * Contract for a flow of typed, paged recommendations for given product ids and source.
 */
package recommendation3

import kotlinx.coroutines.flow.Flow
import app.analytics6.ProductSource
import recommendation.RecommendationType

interface OrderRepository {
    fun getRecommendations(
        type: RecommendationType,
        productIds: List<String>,
        productSource: ProductSource,
        page: Int,
    ): Flow<RecommendationsResult>
}
