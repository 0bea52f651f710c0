/*
 * Stretches an element across the parent's full width and confines it vertically between the
 * parent's top and the anchor's top.
 */
package app.identity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBottomLambda(private val anchor: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(anchor.top)
        // fillToConstraints sizes the width from the start and end links instead of the content.
        scope.width = Dimension.fillToConstraints
    }
}
