/*
 * Constraint block for CaptionText: it pairs the scope's g with startAnchor.c at no margin and its
 * d with endAnchor.d at contentPadding.
 */
package app.hub.compose

import H1.F_2
import H1.g_2
import H1.h_2
import H1.z_2
import theme.AppDimens as Dimens

class BetweenAnchorsConstraints(
    val startAnchor: h_2,
    val endAnchor: h_2
) :
    (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        val first = this.startAnchor
        z_2.a_2.a(scope.g, first.c, 0f, 6)
        val second = this.endAnchor
        val margin = Dimens.contentPadding
        F_2.a_2.a(scope.d, second.d, margin, 4)
    }
}
