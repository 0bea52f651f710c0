/*
 * Builds a ProductState from loaded products and bundles, attaching callbacks that log through the
 * view model's analytics.
 */
package app.products.presentation

import app.network.Action
import app.network.ActionWithArgs
import app.product.model.ProductModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import tracking.ProductSource

class UiStateCombiner(
  private val viewModel: RecommendedProductsViewModel,
) {

  fun combine(
    products: List<ProductModel>,
    bundles: List<BundleModel>,
  ): RecommendedUiState.ProductState {
    // Both callbacks always log ProductSource.BANNER, whatever source the recommendations came
    // from.
    val action = Action {
      viewModel.analytics.logProductsPageEmpty(ProductSource.BANNER)
    }
    // The index is truncated to an Int before logging, so 12.9 is logged as "12".
    val actionWithArgs = ActionWithArgs { lastVisibleItemIndex: Number ->
      viewModel.analytics.logScroll(
        ProductSource.BANNER,
        labelText = lastVisibleItemIndex.toInt().toString()
      )
    }
    return RecommendedUiState.ProductState(products, bundles, action, actionWithArgs)
  }
}
