/*
 * An IOException whose message is fixed text asking to check connectivity.
 */
package bazaar.tech.com.network.retrofit

import java.io.IOException

public class NoInternetException : IOException() {
    override val message: String
        get() = "No internet available, please check your connected WIFi or Data"
}
