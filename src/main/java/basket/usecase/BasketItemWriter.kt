/*
 * Passes every product update it receives as a listener straight to the repository's basket state.
 */
package basket.usecase

import app.product.model.ProductModel
import app.product2.BundleRepository

class BasketItemWriter(
    private val basketStore: BundleRepository
) : ProductUpdateListener {

    override fun onProductUpdated(product: ProductModel) {
        basketStore.setBasketState(product)
    }
}
