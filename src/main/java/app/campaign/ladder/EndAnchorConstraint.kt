/*
 * Links a child's top to the given horizontal anchor and its end to the given vertical anchor;
 * MilestoneContent places the tinted endBar with it.
 */
package app.campaign.ladder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

class EndAnchorConstraint(
    private val endAnchor: HorizontalAnchor,
    private val bottomAnchor: VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            top.linkTo(endAnchor)
            end.linkTo(bottomAnchor)
        }
}
