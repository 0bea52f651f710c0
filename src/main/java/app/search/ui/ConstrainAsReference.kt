/*
 * Makes the same four zero-margin edge links as ConstrainAllSides, but to a given reference
 * instead of the builder's parent.
 */
package app.search.ui

import H1.F_2
import H1.z_2

class ConstrainAsReference(
    private val reference: H1.h_2
) : Function1<H1.g_2, Unit> {

    override fun invoke(builder: H1.g_2) {
        F_2.a_2.a(builder.d, reference.b, 0.0f, 6)
        F_2.a_2.a(builder.f, reference.d, 0.0f, 6)
        z_2.a_2.a(builder.e, reference.c, 0.0f, 6)
        z_2.a_2.a(builder.g, reference.e, 0.0f, 6)
    }
}
