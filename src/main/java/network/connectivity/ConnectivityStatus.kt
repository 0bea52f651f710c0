/*
 * Connectivity state: connected, noting whether the link is metered, or disconnected.
 */
package network.connectivity

sealed interface ConnectivityStatus {
    data class Connected(val isMetered: Boolean) : ConnectivityStatus
    data object Disconnected : ConnectivityStatus
}
