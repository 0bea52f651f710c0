// Stand-in for the Connectivity library's status type (dev.jordond.connectivity, Connectivity.Status; not served by the registry): online with its metered flag, or offline.
package network

sealed interface Result {
    data class Online(val isMetered: Boolean) : Result
    data object Offline : Result

    fun isDisconnected(): Boolean = this is Offline
}
