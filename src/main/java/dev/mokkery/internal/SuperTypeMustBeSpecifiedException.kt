/*
 * Mokkery error carrying no message, identified only by its class.
 */
package dev.mokkery.internal

import dev.mokkery.MokkeryRuntimeException

internal class SuperTypeMustBeSpecifiedException : MokkeryRuntimeException()
