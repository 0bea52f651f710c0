/*
 * Starts a composable at the parent's start and places it below refA's bottom by the vertical gap;
 * no end or bottom link is set.
 */
package app.coinprice

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import theme.AppDimens

class SuffixConstraint(val refA: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(refA.bottom, AppDimens.verticalGap)
    }
}
