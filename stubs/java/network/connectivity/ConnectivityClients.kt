// Stand-in for the Connectivity library's monitor (dev.jordond.connectivity, Connectivity; not served by the registry): a state flow of the device's network state, watched when the config is enabled.
package network.connectivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import network.HttpClientConfig
import network.Result

class ConnectivityClients(
    val scope: CoroutineScope,
    val context: ConnectivityContext,
    val config: HttpClientConfig,
) {
    private val state = MutableStateFlow(context.current())

    /** Latest network state; updated by the system's callbacks while monitoring is enabled. */
    val resultFlow: StateFlow<Result> = state

    /** The active config, or nothing when monitoring is disabled. */
    val connectivityFlow: Flow<HttpClientConfig> = if (config.enabled) flowOf(config) else emptyFlow()

    init {
        if (config.enabled) context.watch { state.value = it }
    }

    suspend fun checkConnectivity(): Result = context.current().also { state.value = it }
}
