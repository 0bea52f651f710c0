/*
 * An exception with a fixed message and no cause, set by overriding message.
 */
package bazaar.tech.com.wallet.exception

class CustomerNotFoundException : Exception() {
    override val message: String get() = "Customer Not Found"
}
