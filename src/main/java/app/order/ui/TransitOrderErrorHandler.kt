package app.order.ui

import kotlinx.coroutines.flow.FlowCollector

internal class TransitOrderErrorHandler(
    private val viewModel: OrderHistoryListViewModel
) :
    suspend (FlowCollector<LoadState>, Throwable) -> Unit {
    /**
     * Flow error callback; logs the failure and emits the error state, so the flow ends with an error
     * value.
     */
    override suspend fun invoke(
        collector: FlowCollector<LoadState>,
        throwable: Throwable
    ) {
        // A null message is logged as the text "null", since toString is called on the nullable
        // message.
        viewModel.navigator.logNetworkException(throwable.message.toString())
        // The error state is emitted to the collector.
        collector.emit(LoadState.ErrorState)
    }
}
