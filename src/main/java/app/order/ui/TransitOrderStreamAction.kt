package app.order.ui

import kotlinx.coroutines.flow.FlowCollector

internal class TransitOrderStreamAction :
    suspend (FlowCollector<LoadState>) -> Unit {
    /**
     * Collector receiver for flow start; it emits no state, so observers see nothing here.
     */
    override suspend fun invoke(collector: FlowCollector<LoadState>) {
        // The state is only referenced; nothing is emitted to the collector.
        LoadState.LoadingState
    }
}
