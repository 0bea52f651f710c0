package app.animation

import H1.F_2
import H1.g_2
import H1.h_2
import H1.z_2
import theme.AppDimens

// Links one vertical edge to the anchor with a margin and the other edges to the parent.
class AnchorConstraints(private val anchor: h_2) : (g_2) -> Unit {

    override fun invoke(scope: g_2) {
        // Only this link uses a margin and passes 4 rather than 6. The other three attach to the
        // parent with a zero margin.
        z_2.a_2.a(scope.e, anchor.e, AppDimens.startMargin, 4)
        z_2.a_2.a(scope.g, scope.c.e, 0f, 6)
        F_2.a_2.a(scope.d, scope.c.b, 0f, 6)
        F_2.a_2.a(scope.f, scope.c.d, 0f, 6)
    }
}
