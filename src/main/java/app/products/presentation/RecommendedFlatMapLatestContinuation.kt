/*
 * Maps the latest RecommendationParams to UI states. Null gives a single Initial. Otherwise it
 * requests recommendations, converts each result to data through MappingFlowCollector, and hands
 * each data value to RecommendedBundlesFlatMapContinuation.
 */
package app.products.presentation

import catalog.RecommendationsData
import catalog.RecommendationsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import recommendation.RecommendationType
import tracking.ProductSource

class RecommendedFlatMapLatestContinuation(
  private val viewModel: RecommendedProductsViewModel,
) {

  suspend operator fun invoke(
    collector: FlowCollector<RecommendedUiState>,
    value: RecommendationParams?
  ) {
    val flow: Flow<RecommendedUiState> = if (value == null) {
      flowOf(RecommendedUiState.Initial)
    } else {
      val recommendationType: RecommendationType = value.recommendationType
      val productsIds: List<String> = value.productsIds
      val productSource: ProductSource = value.productSource

      val baseFlow: Flow<RecommendationsResult> = viewModel.recommendationUseCase.recommendationsForProduct(
        recommendationType, productsIds, productSource, 0
      )
      // Wrapping the result flow lets MappingFlowCollector emit into this builder, so an Empty
      // result arrives downstream as empty lists and zero, which the next step turns into Initial.
      val wrappedFlow: Flow<RecommendationsData> = flow<RecommendationsData> {
        baseFlow.collect(MappingFlowCollector(this))
      }

      // transformLatest cancels the basket and bundle work for the previous data as soon as newer
      // data arrives.
      wrappedFlow.transformLatest<RecommendationsData, RecommendedUiState> { data ->
        RecommendedBundlesFlatMapContinuation(viewModel).invoke(this, data)
      }
    }
    collector.emitAll(flow)
  }
}
