/*
 * Unchecked exception holding only a message, with no cause or code.
 */
package com.tech.bazaar.shared.session.domain.exception

public class AccountRecoveryFailedException(message: String) : RuntimeException(message)
