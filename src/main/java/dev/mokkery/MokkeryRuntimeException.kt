/*
 * Base unchecked exception for this library, with an optional message and no cause.
 */
package dev.mokkery

public open class MokkeryRuntimeException(message: String? = null) : RuntimeException(message, null)
