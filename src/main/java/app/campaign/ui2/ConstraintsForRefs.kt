/*
 * Constraint block that links all four edges of a composable to its parent, which centers it when
 * it is smaller than the parent.
 */
package app.campaign.ui2

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintsForRefs : Function1<ConstrainScope, Unit> {
    override fun invoke(value: ConstrainScope) {
        value.start.linkTo(value.parent.start)
        value.end.linkTo(value.parent.end)
        value.top.linkTo(value.parent.top)
        value.bottom.linkTo(value.parent.bottom)
    }
}
