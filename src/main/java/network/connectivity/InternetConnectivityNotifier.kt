/*
 * Contract for reading connectivity once, observing it as a flow, or checking for disconnection.
 */
package network.connectivity

import kotlinx.coroutines.flow.Flow

interface InternetConnectivityNotifier {
    suspend fun getCurrentStatus(): ConnectivityStatus
    fun getStatusFlow(): Flow<ConnectivityStatus>
    suspend fun isDisconnected(): Boolean
}
