/*
 * Contract for logging connectivity messages and errors, with attached key-value data.
 */
package network.connectivity

interface ConnectivityLogger {
    fun log(message: String, data: HashMap<String, Any>)

    fun logError(error: RuntimeException, message: String?, data: HashMap<String, Any>?)
}
