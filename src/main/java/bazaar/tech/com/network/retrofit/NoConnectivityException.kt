/*
 * Signals that no network is available, with a fixed message for users.
 */
package bazaar.tech.com.network.retrofit

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String?
        get() = "No network available, please check your WiFi or Data connection"
}
