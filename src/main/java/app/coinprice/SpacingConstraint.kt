/*
 * Places a composable after refA's end by the horizontal gap and under refB's bottom by the
 * vertical gap, beside one reference and below another.
 */
package app.coinprice

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import theme.AppDimens

class SpacingConstraint(val refA: ConstrainedLayoutReference,val refB: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(refA.end, AppDimens.horizontalGap)
        constraintScope.top.linkTo(refB.bottom, AppDimens.verticalGap)
    }
}
