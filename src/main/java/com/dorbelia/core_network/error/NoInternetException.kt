/*
 * IOException with a fixed message about missing internet access.
 */
package com.dorbelia.core_network.error

import java.io.IOException

class NoInternetException():IOException() {
    override val message: String
        get() = "No internet available, please check your connected WIFi or Data"
}
