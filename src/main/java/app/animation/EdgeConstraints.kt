package app.animation

import H1.F_2
import H1.g_2
import H1.z_2

// Links three edges of the element to the matching edges of the parent.
object EdgeConstraints : (g_2) -> Unit {
    /**
     * All three links use a zero margin, and the fourth edge is left unlinked.
     */
    override fun invoke(scope: g_2) {
        z_2.a_2.a(scope.e, scope.c.c, 0f, 6)
        F_2.a_2.a(scope.f, scope.c.d, 0f, 6)
        F_2.a_2.a(scope.d, scope.c.b, 0f, 6)
    }
}
