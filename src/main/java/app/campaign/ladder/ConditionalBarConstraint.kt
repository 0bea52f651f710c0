/*
 * Spans a child vertically over refs and ends it, with an AppDimens.gap margin, at the start of
 * stepLabelRefs when isActive is true, or at refs' own start otherwise.
 */
package app.campaign.ladder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import theme.AppDimens

class ConditionalBarConstraint(
    private val refs: ConstrainedLayoutReference,
    private val isActive: Boolean,
    private val stepLabelRefs: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            top.linkTo(refs.top)
            bottom.linkTo(refs.bottom)

            // In MilestoneContent, refs is ladderCard and stepLabelRefs is rewardLabel, so the
            // active row's item bar ends before the reward label.
            end.linkTo(
                (if (isActive)
                    stepLabelRefs
                else
                    refs)
                    .start,
                margin = AppDimens.gap
            )
        }
}
