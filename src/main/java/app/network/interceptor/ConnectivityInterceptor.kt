/*
 * Checks connectivity before each request is sent and throws instead of returning a response when
 * a check fails. It first needs an active network on a recognised transport, or it throws
 * NoConnectivityException. It then needs internet access on that network, or it throws
 * NoInternetException. Only when both checks pass does the request go down the chain.
 */
package app.network.interceptor

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.dorbelia.core_network.error.NoConnectivityException
import com.dorbelia.core_network.error.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(
    private val context: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Check for network type availability
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This fails when there is no active network or its transport is not listed in
        // hasTransport. For example, an Ethernet-only network on API 23+ fails here.
        if (!hasTransport(connectivityManager, Build.VERSION.SDK_INT)) {
            throw NoConnectivityException()
        }
        // Check for actual network connection
        if (isInternetAvailable(context)) {
            // Only proceed with the request if internet is available
            return chain.proceed(chain.request())
        } else {
            throw NoInternetException()
        }
    }

    /**
     * On API 23+ the active network must be validated, meaning the system has confirmed it reaches
     * the internet. Older versions only ask whether the network is connected or connecting. A
     * missing manager, network or capabilities object gives false.
     */
    private fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return when {
            connectivityManager == null -> false
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val activeNetwork = connectivityManager.activeNetwork
                val capabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ?: false
            }

            else -> connectivityManager.activeNetworkInfo?.isConnectedOrConnecting
                ?: false
        }
    }

    /**
     * The version branch is chosen by the sdkInt argument, not by Build.VERSION.SDK_INT directly,
     * so the API 23 calls carry this lint suppression.
     */
    @SuppressLint("NewApi")
    private fun hasTransport(connectivityManager: ConnectivityManager, sdkInt: Int): Boolean
    = if (sdkInt >= Build.VERSION_CODES.M) {
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
    } else {
        // Before API 23 only Wi-Fi and mobile network types count, and a null active network gives
        // false.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return false
        activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI ||
            activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE
    }
}
