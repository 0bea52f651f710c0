/*
 * Used for CountLabel: pairs g with anchor.c at negative contentPadding, and d with anchor.b at
 * zero.
 */
package app.hub.compose

import H1.F_2
import H1.g_2
import H1.h_2
import H1.z_2
import theme.AppDimens as Dimens

class EndAnchorConstraints(val anchor: h_2) : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        val target = this.anchor
        val margin = -Dimens.contentPadding
        z_2.a_2.a(scope.g, target.c, margin, 4)
        F_2.a_2.a(scope.d, target.b, 0f, 6)
    }
}
