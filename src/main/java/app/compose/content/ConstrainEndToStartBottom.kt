/*
 * Constraint block that places an element directly above the given reference and pins its end edge
 * to the parent's end.
 */
package app.compose.content

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainEndToStartBottom(
  private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

  override fun invoke(scope: ConstrainScope) = with(scope) {
    bottom.linkTo(ref.top)
    end.linkTo(parent.end)
  }
}
