/*
 * Aligns a child's top with refs' top and centers it horizontally over refs; MilestoneContent uses
 * it for the check image.
 */
package app.campaign.ladder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartEndConstraint(
    private val refs: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            top.linkTo(refs.top)
            end.linkTo(refs.end)
            start.linkTo(refs.start)
        }
}
