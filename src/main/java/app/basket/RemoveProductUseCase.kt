/*
 * Implements bundle lookup by clearing the basket items for the given variant id.
 */
package app.basket

import app.basket.repository.BasketRepository

class RemoveProductUseCase(
    private val repository: BasketRepository
) : BundleLookupSource {

    override suspend fun lookupBundle(variantId: String) {
        repository.clearItemsFor(variantId)
    }
}
