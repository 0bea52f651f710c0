/*
 * Constraint block that links a composable's start and end to those of ref, centering it
 * horizontally on ref, and pins its bottom to the parent's bottom.
 */
package app.campaign.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RefConstraints(
        val ref: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(value: ConstrainScope) {
        value.start.linkTo(ref.start)
        value.end.linkTo(ref.end)
        value.bottom.linkTo(value.parent.bottom)
    }
}
