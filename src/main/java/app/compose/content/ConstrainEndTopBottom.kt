/*
 * Stateless singleton constraint block that anchors an element to the parent's bottom and centres
 * it horizontally between both parent edges.
 */
package app.compose.content

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainEndTopBottom : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope): Unit = with(scope) {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
  }
}
