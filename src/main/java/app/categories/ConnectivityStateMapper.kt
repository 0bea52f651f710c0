/*
 * Reduces a connection type to a Boolean through its own isConnected check.
 */
package app.categories

import app.connectivity.ConnectionType

class ConnectivityStateMapper : suspend (ConnectionType) -> Boolean {
    override suspend fun invoke(state: ConnectionType): Boolean {
        return state.isConnected()
    }
}
