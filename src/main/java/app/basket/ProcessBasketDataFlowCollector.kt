package app.basket

import app.basket.repository.RefreshBasketResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [RefreshBasketResult] to a [BasketResult] and emits it to [upstream].
 *
 * - Success: the data goes through the item update source and is then refreshed
 * - Error: [RefreshBasketResult.Error] → [BasketResult.Error]
 */
class ProcessBasketDataFlowCollector(
    private val upstream: FlowCollector<BasketResult>,
    private val useCase: RefreshBasketItemsUseCase
) : FlowCollector<RefreshBasketResult> {

    override suspend fun emit(value: RefreshBasketResult) {
        val processed = when (value) {
            is RefreshBasketResult.Success -> {
                // The item update source transforms the data first, so refresh compares prices and
                // stores items using the updated values rather than the raw response.
                val refreshData = useCase.refreshBasketItemUpdateSource.updateItem(value.data)
                useCase.refresh(refreshData)
            }
            is RefreshBasketResult.Error -> BasketResult.Error(value.exception)
        }
        // Errors are forwarded as values rather than thrown, so one failed refresh does not end
        // collection of the result flow.
        upstream.emit(processed)
    }
}
