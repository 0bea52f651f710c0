/*
 * Broadcast receiver that checks the current connection on each broadcast and calls exactly one of
 * its two callbacks, using network capabilities on Android N and later and the older network info
 * below that.
 */
package network2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkChangeReceiver(
    private val onConnected: () -> Unit,
    private val onDisconnected: () -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            // Only Wi-Fi, cellular or Ethernet transport counts as connected; with no active
            // network the capabilities are null and the result is false.
            val isConnected = capabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false

            if (isConnected) {
                onConnected()
            } else {
                onDisconnected()
            }

        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // A null network info, meaning no active network, counts as disconnected.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                onConnected()
            } else {
                onDisconnected()
            }
        }
    }
}
