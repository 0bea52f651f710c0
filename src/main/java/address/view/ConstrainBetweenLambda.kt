/*
 * Places a child vertically between two sibling references and horizontally across the parent,
 * stretching it to fill that space.
 */
package address.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBetweenLambda(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(startAnchor.bottom)
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
        constraints.bottom.linkTo(endAnchor.top)
        // fillToConstraints sizes the child to the span between the linked edges, from
        // startAnchor's bottom to endAnchor's top.
        constraints.width = Dimension.fillToConstraints
        constraints.height = Dimension.fillToConstraints
    }
}
