// Stand-in for the Connectivity library's options (dev.jordond.connectivity, ConnectivityOptions; not served by the registry): enabled starts monitoring at once.
package network

data class HttpClientConfig(val enabled: Boolean = true)
