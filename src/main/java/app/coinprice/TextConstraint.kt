/*
 * Only links a composable's start to the parent's start; its vertical position is left
 * unconstrained.
 */
package app.coinprice

import androidx.constraintlayout.compose.ConstrainScope

object TextConstraint : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainblock: ConstrainScope) {
        constrainblock.start.linkTo(constrainblock.parent.start)

    }
}
