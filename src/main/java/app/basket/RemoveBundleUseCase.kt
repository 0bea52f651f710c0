/*
 * Implements product lookup by removing the basket item with the given id.
 */
package app.basket

import app.basket.repository.BasketRepository

class RemoveBundleUseCase(
    private val repo: BasketRepository
) : ProductLookupSource {

    override suspend fun lookupProduct(id: String) {
        repo.removeItem(id)
    }
}
