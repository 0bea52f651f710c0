/*
 * Stateless constraint block pinning an element to the parent's top, centred horizontally at
 * content width; ConstrainStartTopBottom applies exactly these links.
 */
package app.compose.content

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainStartTopBottomAlt : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) = with(scope) {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.wrapContent
  }
}
