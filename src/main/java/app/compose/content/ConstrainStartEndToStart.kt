/*
 * Constraint block that centres an element across the reference's top edge, since top and bottom
 * both link there, and horizontally in the parent.
 */
package app.compose.content

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainStartEndToStart(
  private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

  override fun invoke(
    scope: ConstrainScope,
  ) = with(scope) {
    top.linkTo(ref.top)
    bottom.linkTo(ref.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
  }
}
