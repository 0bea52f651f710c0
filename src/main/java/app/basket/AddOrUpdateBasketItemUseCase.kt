/*
 * Declares a suspend operation that adds a product to the basket or updates its quantity.
 */
package app.basket

interface AddOrUpdateBasketItemUseCase {
    suspend fun addOrUpdateItem(params: BasketItemParams)
}
