/*
 * Unchecked exception; only a message is stored, passed straight to RuntimeException.
 */
package com.tech.bazaar.shared.session.domain.exception

public class SessionExpiredException(message: String) : RuntimeException(message)
