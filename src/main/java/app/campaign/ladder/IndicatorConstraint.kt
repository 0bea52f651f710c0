/*
 * Anchors a child's end to a vertical guideline and its bottom to the parent's bottom, leaving its
 * top and start unlinked.
 */
package app.campaign.ladder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

class IndicatorConstraint(
    private val bottomAnchor: VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            end.linkTo(bottomAnchor)
            bottom.linkTo(parent.bottom)
        }
}
