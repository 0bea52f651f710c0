/*
 * Pins a layout child to its parent's top, start and end edges, leaving its bottom and size
 * unconstrained.
 */
package address.view

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAllSidesLambda : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(constraints.parent.top)
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
    }
}
