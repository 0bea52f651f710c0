/*
 * Unchecked exception; callers need not declare it, and it carries only text.
 */
package com.tech.bazaar.shared.session.domain.exception

public class CustomerValidationFailedException(message: String) : RuntimeException(message)
