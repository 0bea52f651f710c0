/*
 * Exception with a fixed message and no cause, for a customer who cannot be found.
 */
package com.tech.bazaar.shared.wallet.domain.exception

class CustomerNotFoundException : Exception() {
    override val message: String = "Customer Not Found"
}
