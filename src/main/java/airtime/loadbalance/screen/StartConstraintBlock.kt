/*
 * Constraint block that pins the constrained element's start edge to its parent's start edge.
 */
package airtime.loadbalance.screen

import androidx.constraintlayout.compose.ConstrainScope

object StartConstraintBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val parentStart = constrainScope.parent.start
        constrainScope.start.linkTo(parentStart)
    }
}
