/*
 * Carries a refresh outcome: either the refreshed basket data or the throwable that stopped the
 * refresh.
 */
package app.basket.repository

import app.basket.model.BasketRefreshData

sealed interface RefreshBasketResult {

    data class Success(
         val data: BasketRefreshData
) : RefreshBasketResult
    data class Error(
         val exception: Throwable
) : RefreshBasketResult
}
