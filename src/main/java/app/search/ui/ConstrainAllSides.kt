/*
 * Constrains the builder's four edges to the matching edges of its parent with zero margin. Top
 * and bottom go through F_2.a_2.a, start and end through z_2.a_2.a. It holds no state, so one
 * shared object is enough.
 */
package app.search.ui

import H1.F_2
import H1.z_2

object ConstrainAllSides : Function1<H1.g_2, Unit> {
    override fun invoke(builder: H1.g_2) {
        val parent: H1.h_2 = builder.c
        val parentTop: H1.j_2.b_2 = parent.b
        F_2.a_2.a(builder.d, parentTop, 0.0f, 6)
        val parentBottom: H1.j_2.b_2 = parent.d
        F_2.a_2.a(builder.f, parentBottom, 0.0f, 6)
        val parentStart: H1.j_2.a_2 = parent.c
        z_2.a_2.a(builder.e, parentStart, 0.0f, 6)
        val parentEnd: H1.j_2.a_2 = parent.e
        z_2.a_2.a(builder.g, parentEnd, 0.0f, 6)
    }
}
