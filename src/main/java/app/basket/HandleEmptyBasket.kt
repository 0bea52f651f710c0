/*
 * Cold flow emitting one error result, used by refreshBasketItems when both basket lists are
 * empty.
 */
package app.basket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun handleEmptyBasket(): Flow<BasketRefreshResult> = flow {
    emit(BasketRefreshResult.Error(RuntimeException("No entry found in Database")))
}
