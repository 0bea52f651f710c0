/*
 * Pins a child's top to a horizontal anchor and its end to a vertical anchor; MilestoneContent
 * places completeBar with it.
 */
package app.campaign.ladder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

class BarAnchorConstraint(
    private val endAnchor: HorizontalAnchor,
    private val bottomAnchor: VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            // endAnchor holds the horizontal anchor, so it drives top.
            top.linkTo(endAnchor)
            end.linkTo(bottomAnchor)
        }
}
