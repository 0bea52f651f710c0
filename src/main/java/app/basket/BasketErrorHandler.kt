package app.basket

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a caught error as an error result for downstream consumers.
 */
internal suspend fun FlowCollector<BasketRefreshResult>.handleBasketError(
    throwable: Throwable,
) {
    // Failures reach downstream consumers as an ordinary emitted value instead of terminating the
    // flow.
    emit(BasketRefreshResult.Error(throwable))
}
