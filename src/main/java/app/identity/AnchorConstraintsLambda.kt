/*
 * Constraint block that places a composable directly below the given anchor, offset by
 * AppDimens.anchorMargin, and stretches it between the parent's start and end.
 */
package app.identity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import theme.AppDimens

class AnchorConstraintsLambda(private val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(anchor = anchor.bottom, margin = AppDimens.anchorMargin)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
