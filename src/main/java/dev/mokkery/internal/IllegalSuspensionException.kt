/*
 * Mokkery error whose message says everySuspend and verifySuspend accept only mock calls and no
 * real suspension.
 */
package dev.mokkery.internal

import dev.mokkery.MokkeryRuntimeException

internal class IllegalSuspensionException : MokkeryRuntimeException(
    "`everySuspend`/`verifySuspend` does not support actual suspension! Only mock method calls are allowed!"
)
