package app.analytics.impl

import com.instacart.library.truetime.TrueTime
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.launch

// When a network becomes available, syncs in the background unless the check below already succeeds.
class ConnectivityCallback(
    private val impl: AnalyticsImpl
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // A successful check and call returns early; any Exception from the call falls through to
        // a sync.
        if (TrueTime.isInitialized()) {
            try {
                TrueTime.now()
                return
            } catch (e: Exception) {
            }
        }
        // Sync runs off the callback thread, which must not block.
        impl.scope.launch {
            impl.settings.sync()
        }
    }
}
