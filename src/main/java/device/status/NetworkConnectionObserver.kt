package device.status

import network.connectivity.ConnectivityStatus
import network.connectivity.InternetConnectivityNotifier

/**
 * The connection type the analytics engine reports, read from the app's connectivity notifier.
 */
class NetworkConnectionObserver(
    private val notifier: InternetConnectivityNotifier,
) : NetworkConnectionUseCase {

    override suspend fun getCurrentStatus(): NetworkConnectionType =
        when (val status = notifier.getCurrentStatus()) {
            is ConnectivityStatus.Connected -> if (status.isMetered) NetworkConnectionType.METERED else NetworkConnectionType.UNMETERED
            ConnectivityStatus.Disconnected -> NetworkConnectionType.DISCONNECTED
        }
}
