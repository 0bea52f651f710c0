/*
 * Adds a bundle by passing its model and quantity straight to the basket repository's bundle
 * update.
 */
package app.basket

import app.basket.repository.BasketRepository

class DefaultAddBasketBundleUseCase(
    private val basketRepository: BasketRepository
) : AddBasketBundleUseCase {
    override suspend fun addBundle(params: BasketBundleParams) {
        basketRepository.updateBundleModel(params.bundleModel,params.quantity)
    }
}
