package app.hub.compose

import H1.F_2
import H1.g_2
import H1.z_2

// Links the countdown card to two anchors of the parent.
object TopBottomConstraints : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        val parent = scope.c
        // Both links use zero margin, so the card sits flush against the parent's anchors.
        z_2.a_2.a(scope.e, parent.c, 0f, 6)
        F_2.a_2.a(scope.f, parent.d, 0f, 6)
    }
}
