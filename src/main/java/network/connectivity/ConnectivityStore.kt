package network.connectivity

import network.ConnectivitySource

/**
 * Holds the ConnectivitySource it was given.
 */
class ConnectivityStore(
    val source: ConnectivitySource,
)
