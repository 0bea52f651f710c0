/*
 * Signals that no current address is available, with a fixed message.
 */
package bazaar.tech.com.basket.exception

class CurrentAddressNotFoundException : Exception() {
    override val message: String get() = "Current address is not available"
}
