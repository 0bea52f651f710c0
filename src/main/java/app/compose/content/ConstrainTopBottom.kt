/*
 * Stateless constraint block that centres an element horizontally in the parent at content width
 * and adds no vertical links.
 */
package app.compose.content

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainTopBottom : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) = with(scope) {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.wrapContent
  }
}
