package app.order.ui

import kotlinx.coroutines.flow.FlowCollector

internal class TransitOrderErrorHandler(
    private val viewModel: OrderHistoryListViewModel
) :
    suspend (FlowCollector<LoadState>, Throwable) -> Unit {
    /**
     * Flow error callback; logs the failure but emits no state, so the flow ends without an error
     * value.
     */
    override suspend fun invoke(
        collector: FlowCollector<LoadState>,
        throwable: Throwable
    ) {
        // A null message is logged as the text "null", since toString is called on the nullable
        // message.
        viewModel.navigator.logNetworkException(throwable.message.toString())
        // The state is only referenced; nothing is emitted to the collector.
        LoadState.ErrorState
    }
}
