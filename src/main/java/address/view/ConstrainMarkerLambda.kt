/*
 * Centers a child horizontally in the parent and vertically between the parent's top and the
 * anchor's top, without setting its size.
 */
package address.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainMarkerLambda(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
        constraints.top.linkTo(constraints.parent.top)
        constraints.bottom.linkTo(anchor.top)
    }
}
