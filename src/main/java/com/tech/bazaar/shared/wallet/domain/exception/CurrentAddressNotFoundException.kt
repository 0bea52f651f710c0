/*
 * Exception with a fixed message, raised when no current address is available.
 */
package com.tech.bazaar.shared.wallet.domain.exception

class CurrentAddressNotFoundException : Exception() {
    override val message: String = "Current address is not available"
}
