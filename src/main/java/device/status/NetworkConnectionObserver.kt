/*
 * Maps the notifier's connectivity status to a ConnectionType. It does this once on demand, and
 * also for every status the notifier's flow emits.
 */
package device.status

import app.connectivity.ConnectionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.connectivity.ConnectivityStatus
import network.connectivity.InternetConnectivityNotifier

/**
 * The connection type the analytics engine reports and the update check observes, read from the
 * app's connectivity notifier.
 */
class NetworkConnectionObserver(
    private val notifier: InternetConnectivityNotifier,
) : NetworkConnectionUseCase {

    override suspend fun getCurrentStatus(): ConnectionType = typeOf(notifier.getCurrentStatus())

    override fun invoke(): Flow<ConnectionType> = notifier.getStatusFlow().map(::typeOf)

    /**
     * Metering decides the type: a metered connection reports DATA and an unmetered one WIFI. The
     * when needs no else because it covers both statuses.
     */
    private fun typeOf(status: ConnectivityStatus) = when (status) {
        is ConnectivityStatus.Connected -> if (status.isMetered) ConnectionType.DATA else ConnectionType.WIFI
        ConnectivityStatus.Disconnected -> ConnectionType.NONE
    }
}
