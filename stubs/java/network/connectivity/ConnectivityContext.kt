// Stand-in for the Connectivity library's Android provider (dev.jordond.connectivity; not served by the registry): reads the device's network state from ConnectivityManager.
package network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import network.Result

class ConnectivityContext(val context: Context) {
    private val manager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /** The state of the default network now. */
    fun current(): Result {
        val manager = manager ?: return Result.Offline
        val network = manager.activeNetwork ?: return Result.Offline
        val capabilities = manager.getNetworkCapabilities(network) ?: return Result.Offline
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return Result.Offline
        return Result.Online(!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
    }

    /** Calls onChange with the new state whenever the default network changes. */
    fun watch(onChange: (Result) -> Unit) {
        manager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = onChange(current())
            override fun onLost(network: Network) = onChange(current())
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = onChange(current())
        })
    }
}
