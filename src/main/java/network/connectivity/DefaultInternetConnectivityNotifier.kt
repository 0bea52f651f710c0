/*
 * Reports internet connectivity by delegating to ConnectivityClients and converting its results
 * into ConnectivityStatus. The shared instance is built when the companion is first initialized.
 * ContextProvider must be set up before that, or checkNotNull throws IllegalStateException.
 * One-shot queries run a fresh connectivity check, while the status flow maps the clients' result
 * stream.
 */
package network.connectivity

import app.core.ContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import network.HttpClientConfig

class DefaultInternetConnectivityNotifier(
    private val clients: ConnectivityClients
) : InternetConnectivityNotifier {
    companion object {
        val instance: DefaultInternetConnectivityNotifier = run {
            val impl = DefaultInternetConnectivityNotifier(
                clients = ConnectivityClients(
                    scope = CoroutineScope(Dispatchers.Default),
                    context = ConnectivityContext(
                        context = checkNotNull(ContextProvider.instance) {
                            "ContextProvider has not been initialized"
                        }.context
                    ),
                    config = HttpClientConfig(enabled = true)
                ),
            )
            impl
        }
    }

    override suspend fun getCurrentStatus(): ConnectivityStatus {
        return ConnectivityStatusMapper.mapToStatus(clients.checkConnectivity())
    }

    /**
     * The same flow object is handed to every caller, and each collection starts its own
     * collection of resultFlow, with upstream work moved to the IO dispatcher.
     */
    private val statusFlow: Flow<ConnectivityStatus> =
        StatusFlow(clients.resultFlow).flowOn(Dispatchers.IO)

    override fun getStatusFlow(): Flow<ConnectivityStatus> = statusFlow

    /**
     * If connectivityFlow yields no value, this returns false without running a check. firstOrNull
     * suspends until the first emission or completion.
     */
    override suspend fun isDisconnected(): Boolean {
        val hasValidConfig = clients.connectivityFlow.firstOrNull() != null
        return if (!hasValidConfig) false
        else clients
            .checkConnectivity()
            .isDisconnected()
    }
}
