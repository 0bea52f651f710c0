/*
 * IOException whose fixed message asks the user to check WiFi or mobile data.
 */
package com.dorbelia.core_network.error

import java.io.IOException

class NoConnectivityException() : IOException(){
    override val message: String
        get() = "No network available, please check your WiFi or Data connection"

}
