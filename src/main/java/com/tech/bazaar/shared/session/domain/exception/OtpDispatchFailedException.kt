/*
 * Unchecked exception whose sole payload is the message passed to its constructor.
 */
package com.tech.bazaar.shared.session.domain.exception

public class OtpDispatchFailedException(message: String) : RuntimeException(message)
