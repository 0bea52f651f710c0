/*
 * An IOException that always carries a fixed message asking the user to check WiFi or mobile data.
 */
package com.tech.bazaar.common.network

import java.io.IOException

class NoConnectivityException : IOException() {

    override val message: String
        get() = "No network available, please check your WiFi or Data connection"
}
