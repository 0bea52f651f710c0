/*
 * Constraint block that makes a composable fill the space between the parent's start and the start
 * of the given reference, over the parent's full height.
 */
package app.campaign.hub

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainToAnchor(val ref: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.run {
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(ref.start, margin = 0.dp)
            top.linkTo(parent.top, margin = 0.dp)
            bottom.linkTo(parent.bottom, margin = 0.dp)
            // fillToConstraints sizes it to the span between its links; for example, a 360dp
            // parent with ref starting at 260dp gives a 260dp width.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

}
