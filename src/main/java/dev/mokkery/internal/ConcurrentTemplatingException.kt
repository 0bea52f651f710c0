/*
 * Mokkery error whose fixed message forbids concurrent calls involving verify and every.
 */
package dev.mokkery.internal

import dev.mokkery.MokkeryRuntimeException

internal class ConcurrentTemplatingException : MokkeryRuntimeException(
    "Any concurrent calls involving verify and every are illegal!"
)
