/*
 * Constraint block that centres an element vertically within the reference's top-to-bottom span
 * and horizontally in the parent, wrapping its content in both directions.
 */
package app.compose.content

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainWithRefAndWrap(
  private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

  override fun invoke(
    scope: ConstrainScope,
  ) = with(scope) {
    top.linkTo(ref.top)
    bottom.linkTo(ref.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.wrapContent
    height = Dimension.wrapContent
  }
}
