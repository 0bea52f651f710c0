/*
 * Mokkery error whose fixed message says a slot was expected to hold a value.
 */
package dev.mokkery.internal

import dev.mokkery.MokkeryRuntimeException

internal class AbsentValueInSlotException : MokkeryRuntimeException("Expected value in slot, but it is absent!")
