/*
 * Constraint block that pins the constrained element's end edge to its parent's end edge.
 */
package airtime.loadbalance.screen

import androidx.constraintlayout.compose.ConstrainScope

object EndConstraintBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val parentEnd = constrainScope.parent.end
        constrainScope.end.linkTo(parentEnd)
    }
}
