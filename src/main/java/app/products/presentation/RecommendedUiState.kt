/*
 * Recommendation screen state: Initial when there is nothing to show, or ProductState with
 * products, bundles and logging callbacks built by UiStateCombiner.
 */
package app.products.presentation

import app.network.Action
import app.network.ActionWithArgs
import app.product.model.ProductModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

sealed interface RecommendedUiState {
  data object Initial : RecommendedUiState

  data class ProductState(
    val products: List<ProductModel>,
    val bundles: List<BundleModel>,
    val logProductsPageEmptyEvent: Action,
    val onScrollEvent: ActionWithArgs,
  ) : RecommendedUiState
}
