/*
 * Forwards one product to the update listener inside the view model's launched job.
 */
package recommendation2

import app.product.model.ProductModel

internal class SaveProductCoroutine(
  val viewModel: RecommendationViewModel,
  val product: ProductModel,
) {
  suspend operator fun invoke() = viewModel.saveProductUseCase.onProductUpdated(product)
}
