/*
 * Reconciles the stored basket with stock on the dispatcher, handling products first and then
 * bundles. Out-of-stock entries are removed. Partially available entries get a quantity update
 * computed as available stock minus current quantity. Entries that are neither are left untouched.
 * Products are addressed by variant id and bundles by their own id.
 */
package app.basket

import app.basket.repository.BasketRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateBasketUseCase(
    private val basketRepository: BasketRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BasketSyncSource {

    override suspend fun syncBundle() {
        // Both passes run inside one withContext, so the caller suspends until products and then
        // bundles are done.
        withContext(dispatcher) {
            updateBasketItems()
            updateBasketBundles()
        }
    }

    private suspend fun updateBasketBundles() {
        basketRepository.getBasketSnapshot().forEach { basketItemBundle ->
            when {
                basketItemBundle.isOutOfStock() -> {
                    basketRepository.removeItem(basketItemBundle.id)
                }

                basketItemBundle.isPartiallyAvailable() -> {
                    val availableStock = basketItemBundle.availableStock.toInt()
                    // The repository receives a difference, not a new total: with stock 3 and
                    // quantity 5 this passes -2.
                    val quantityDifference = availableStock - basketItemBundle.quantity
                    basketRepository.updateBundleQuantity(
                        quantity = quantityDifference,
                        id = basketItemBundle.id
                    )
                }
            }
        }
    }

    private suspend fun updateBasketItems() {
        // This reads a one-off product list, not a flow, so only the current products are checked.
        val basketProducts =  basketRepository.getBasketProductsWithoutFlow()
        basketProducts.forEach { basketProduct ->
            when {
                basketProduct.isOutOfStock -> {
                    basketRepository.clearItemsFor(basketProduct.variantId)
                }

                basketProduct.isPartiallyAvailable -> {
                    val availableStock = basketProduct.availableStock.toInt()
                    // Same derivation as for bundles: with stock 2 and quantity 4 this passes -2
                    // to updateBasketBundle.
                    val quantityDifference = availableStock - basketProduct.quantity
                    basketRepository.updateBasketBundle(
                        quantity = quantityDifference,
                        id = basketProduct.variantId
                    )
                }
            }
        }
    }
}
