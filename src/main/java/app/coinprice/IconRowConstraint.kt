/*
 * Starts a composable at the parent's start and ties its top and bottom to refB's, so the two
 * share one vertical band.
 */
package app.coinprice

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class IconRowConstraint(val refB: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(refB.top)

        constrainScope.bottom.linkTo(refB.bottom)


    }
}
