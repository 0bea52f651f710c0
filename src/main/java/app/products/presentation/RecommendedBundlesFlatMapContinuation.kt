/*
 * Turns one RecommendationsData into a stream of RecommendedUiState. Empty data gives a single
 * Initial; otherwise basket-mapped products and synced bundles are combined into ProductState
 * values.
 */
package app.products.presentation

import app.product.model.ProductModel
import catalog.RecommendationsData
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class RecommendedBundlesFlatMapContinuation(
  private val viewModel: RecommendedProductsViewModel,
) {

  suspend fun invoke(collector: FlowCollector<RecommendedUiState>, value: RecommendationsData) {
    val flow: Flow<RecommendedUiState> =
      if (value.products.isEmpty() && value.bundles.isEmpty()) {
        flowOf(RecommendedUiState.Initial)
      } else {
        val basketItems: Flow<List<ProductModel>> = viewModel.productsRepository.toBasketItems(value.products)
        val bundlesFlow: Flow<List<BundleModel>> = viewModel.bundlesRepository.syncBundles(value.bundles)

        // combine waits until each flow has emitted once, then rebuilds the state whenever either
        // one emits.
        combine(basketItems, bundlesFlow) { products, bundles ->
          UiStateCombiner(viewModel).combine(products, bundles)
        }
      }
    collector.emitAll(flow)
  }
}
