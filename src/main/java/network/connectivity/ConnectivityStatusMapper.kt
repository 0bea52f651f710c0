/*
 * Converts a network Result into ConnectivityStatus, keeping the metered flag for Online and
 * turning Offline into Disconnected.
 */
package network.connectivity

import network.Result

object ConnectivityStatusMapper {
    fun mapToStatus(result: Result): ConnectivityStatus {
        return when (result) {
            is Result.Online -> ConnectivityStatus.Connected(isMetered = result.isMetered)
            Result.Offline -> ConnectivityStatus.Disconnected
        }
    }
}
