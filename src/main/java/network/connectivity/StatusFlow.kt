/*
 * Turns a StateFlow of network Results into a flow of ConnectivityStatus, mapping each value as it
 * is collected.
 */
package network.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import network.Result

class StatusFlow(
    private val upstream: StateFlow<Result>
) : Flow<ConnectivityStatus> {
    /**
     * Since the upstream is a StateFlow, collectors first get the current value, and collection
     * never completes on its own.
     */
    override suspend fun collect(collector: FlowCollector<ConnectivityStatus>) {
        upstream.collect { status ->
            collector.emit(ConnectivityStatusMapper.mapToStatus(status))
        }
    }
}
