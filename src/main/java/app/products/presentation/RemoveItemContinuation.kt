/*
 * Looks up the bundle for one product through the view model's lookup source, keyed by the
 * product's variantId rather than another id.
 */
package app.products.presentation

import app.basket.BundleLookupSource
import app.product.model.ProductModel

class RemoveItemContinuation(
  private val viewModel: ProductsUIViewModel,
  private val product: ProductModel,
) {

  suspend operator fun invoke() {
    val lookupSource: BundleLookupSource = viewModel.bundleLookupSource
    lookupSource.lookupBundle(product.variantId)
  }
}
