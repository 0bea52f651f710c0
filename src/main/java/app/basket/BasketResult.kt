/*
 * Models a basket outcome as either a basket-changed flag or a wrapped error.
 */
package app.basket

sealed interface BasketResult {
    data class Success(val isBasketChanged: Boolean) : BasketResult
    data class Error(val exception: Throwable) : BasketResult
}
