/*
 * Maps each recommendation result to a flow of screen states and hands that flow downstream. An
 * error becomes a single error state, and a success with no products and no bundles becomes a
 * single empty state. Any other success combines the bundle and product lookups into success
 * states.
 */
package recommendation2

import app.recommendation.RecommendationResult
import recommendation.model.RecommendationState
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

internal class CombineStateCollector(
    private val downstream: FlowCollector<Flow<RecommendationState>>,
    private val viewModel: RecommendationViewModel,
    private val request: RecommendationRequestModel,
) : FlowCollector<RecommendationResult> {
    override suspend fun emit(value: RecommendationResult) {
        downstream.emit(
            when (value) {
                is RecommendationResult.Error -> flowOf(RecommendationState.ErrorState)
                is RecommendationResult.Success -> with(value.data) {
                    when {
                        // The state is empty only when both lists are empty, so one bundle with no
                        // recommended products still takes the combine branch.
                        recommendedProducts.isEmpty() && bundles.isEmpty() -> flowOf(RecommendationState.EmptyState)
                        else -> combine(
                            viewModel.bundleMapper.fetchProducts(
                                request.productSource,
                                bundles,
                            ),
                            viewModel.bundleMapper.fetchProductsPaged(
                                request.productSource,
                                recommendedProducts,
                            )
                        ) {products,cartItems-> HandleSuccessCoroutine(viewModel, request, title)(products,cartItems) }
                    }
                }
            }
        )
    }
}
