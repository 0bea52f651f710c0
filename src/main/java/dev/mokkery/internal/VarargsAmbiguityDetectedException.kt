/*
 * Mokkery error whose fixed message reports ambiguously registered varargs matchers and points to
 * the documentation.
 */
package dev.mokkery.internal

import dev.mokkery.MokkeryRuntimeException

internal class VarargsAmbiguityDetectedException : MokkeryRuntimeException(
    "Varargs matchers registered in a ambiguous way. Pleas read the documentation how to avoid varargs ambiguity or report an issue."
)
