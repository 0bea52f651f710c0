/*
 * Network callback that reacts to availability and loss by posting runnables to the main thread.
 */
package network2

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

class ConnectivityCallback(val observer: ConnectivityObserver) : ConnectivityManager.NetworkCallback() {
    /**
     * Bound to the main looper, so posted work runs on the main thread whichever thread the system
     * calls back on.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onAvailable(network: Network) {
        handler.post(ConnectedRunnable(observer))
    }

    override fun onLost(network: Network) {
        handler.post(DisconnectedRunnable(observer, 0))
    }
}
