/*
 * Signals that the basket holds no items, with a fixed message.
 */
package bazaar.tech.com.basket.exception

class BasketEmptyException : Exception() {
    override val message: String get() = "Basket is empty"
}
