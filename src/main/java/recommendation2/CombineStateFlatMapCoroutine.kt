/*
 * Fetches recommendations for one request and passes each result through the collector. Every
 * state of each mapped inner flow then reaches the surrounding state flow in order.
 */
package recommendation2

import recommendation.model.RecommendationState
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CombineStateFlatMapCoroutine(
    private val downstream: FlowCollector<RecommendationState>,
    private val viewModel: RecommendationViewModel,
    private val request: RecommendationRequestModel,
) {
    suspend operator fun invoke() {
        // The page index is fixed at 0, so only the first page is requested for each request.
        viewModel.recommendationRepository.getRecommendedProductsByTypeAndPage(
            request.type,
            request.productIds,
            0,
        ).collect(
            CombineStateCollector(
                // every mapped inner flow is emitted downstream in order
                FlowCollector<Flow<RecommendationState>> { downstream.emitAll(it) },
                viewModel,
                request,
            ),
        )
    }
}
