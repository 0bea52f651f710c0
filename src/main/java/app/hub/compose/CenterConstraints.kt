/*
 * Stateless block for HeaderText: pairs e and g with c.c and c.e at zero, and d with c.b at
 * headerMargin.
 */
package app.hub.compose

import H1.F_2
import H1.g_2
import H1.z_2
import theme.AppDimens as Dimens

object CenterConstraints : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        val parent = scope.c
        z_2.a_2.a(scope.e, parent.c, 0f, 6)
        z_2.a_2.a(scope.g, parent.e, 0f, 6)
        val margin = Dimens.headerMargin
        F_2.a_2.a(scope.d, parent.b, margin, 4)
    }
}
