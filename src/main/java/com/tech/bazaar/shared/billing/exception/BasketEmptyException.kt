/*
 * Exception whose message is always the same fixed empty-basket text.
 */
package com.tech.bazaar.shared.billing.exception

class BasketEmptyException : Exception() {
    override val message: String
        get() = "Basket is empty"
}
