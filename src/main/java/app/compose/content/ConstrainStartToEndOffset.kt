/*
 * Constraint block for an element below the given reference, horizontally centred in the parent
 * and sized to its content in both directions.
 */
package app.compose.content

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainStartToEndOffset(
  private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

  override fun invoke(
    scope: ConstrainScope,
  ) = with(scope) {
    // The -12.dp margin asks for the top anchor 12dp above the reference's bottom edge, and the
    // bottom link to the parent then positions the element between those anchors.
    top.linkTo(ref.bottom, margin = -12.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
    width = Dimension.wrapContent
    height = Dimension.wrapContent
  }
}
