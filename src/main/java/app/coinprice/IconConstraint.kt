/*
 * Pins a composable to its parent's top-end corner, for use as a constrainAs block.
 */
package app.coinprice

import androidx.constraintlayout.compose.ConstrainScope

object IconConstraint : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainBlock: ConstrainScope) {
        constrainBlock.end.linkTo(constrainBlock.parent.end)
        constrainBlock.top.linkTo(constrainBlock.parent.top)


    }
}
