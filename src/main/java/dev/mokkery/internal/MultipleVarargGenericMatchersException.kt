/*
 * Mokkery error whose fixed message forbids more than one generic vararg matcher.
 */
package dev.mokkery.internal

import dev.mokkery.MokkeryRuntimeException

internal class MultipleVarargGenericMatchersException : MokkeryRuntimeException("Using more than one generic vararg matcher is illegal!")
