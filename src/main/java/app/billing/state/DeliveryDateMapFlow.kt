/*
 * Turns each delivery-time load state into a display string. A Success holding data is formatted
 * from its deliveryTime by the view model's DateHelper.
 */
package app.billing.state

import order.detail.DeliveryDateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.network.LoadState

/**
 * Helper flow to map LoadState<DeliveryTime> to String date.
 */
internal class DeliveryDateMapFlow(
    private val upstream: Flow<LoadState<DeliveryDateHolder?>>,
    private val viewModel: DeliveryDateViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { state ->
            val dateStr = when (state) {
                is LoadState.Success -> {
                    state.data?.let { viewModel.dateHelper.formatMillis(it.deliveryTime) } ?: ""
                }
                else -> ""
            }
            // Every upstream state emits exactly one string, so loading, error or null data clears
            // any previously shown date.
            collector.emit(dateStr)
        }
    }
}
