/*
 * Mokkery error whose fixed message says a regular function was mocked with a suspending call.
 */
package dev.mokkery.internal

import dev.mokkery.MokkeryRuntimeException

internal class SuspendingFunctionBlockingCallException : MokkeryRuntimeException("Regular function was mocked with suspending call!")
