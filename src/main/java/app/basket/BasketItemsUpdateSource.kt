/*
 * Declares a suspend call that applies an id, quantity and bundle flag update to the basket.
 */
package app.basket

interface BasketItemsUpdateSource {
    suspend fun updateBasketItems(params: BasketItemsUpdateParams)
}
