/*
 * Builds one NetworkRequest for internet-capable networks, kept on a holder together with the
 * given context.
 */
package app.airtime.network

import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkRequestHolder(
    val context: Context
) {
    /**
     * A network carried over either Wi-Fi or cellular satisfies this request, because multiple
     * transport types are alternatives.
     */
    val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()
}
