package com.tech.bazaar.shared.session.domain.exception

/**
 * Thrown when session validation fails; carries the failure [code].
 */
public class SessionValidationFailedException(message: String, public val code: Int) : RuntimeException(message)
