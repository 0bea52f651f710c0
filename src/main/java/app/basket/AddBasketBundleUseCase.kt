/*
 * Declares a suspend operation that adds a bundle to the basket from the given params.
 */
package app.basket

interface AddBasketBundleUseCase {
    suspend fun addBundle(params: BasketBundleParams)
}
