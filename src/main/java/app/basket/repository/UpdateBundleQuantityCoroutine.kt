/*
 * Holds a quantity and product id and, when invoked, passes them in that order to the aliased
 * repository's bundle quantity update.
 */
package app.basket.repository

import app.product2.BasketRepository as ProductBasketRepository

class UpdateBundleQuantityCoroutine(
    private val repository: ProductBasketRepository,
    private val quantity: Int,
    private val productId: String
)
 {
    suspend operator fun invoke(

    ) {
        repository.updateBasketBundleQuantity(quantity, productId)
    }
}
