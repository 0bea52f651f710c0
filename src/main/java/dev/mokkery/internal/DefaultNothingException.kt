/*
 * Mokkery error whose message marks it as the default for a Nothing return type.
 */
package dev.mokkery.internal

import dev.mokkery.MokkeryRuntimeException

internal class DefaultNothingException : MokkeryRuntimeException("This is the default exception for Nothing return type!")
