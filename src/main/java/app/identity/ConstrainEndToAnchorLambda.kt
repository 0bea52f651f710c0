/*
 * Places an element directly under the anchor with no margin and links its start and end to the
 * parent's edges, leaving its bottom unconstrained.
 */
package app.identity

import app.constraint.ConstrainScopeBuilder
import app.constraint.ConstraintRef

class ConstrainEndToAnchorLambda(private val anchor: ConstraintRef) : Function1<ConstrainScopeBuilder, Unit> {
    override fun invoke(builder: ConstrainScopeBuilder) {
        builder.top.linkTo(anchor.bottom)
        builder.start.linkTo(builder.parent.start)
        builder.end.linkTo(builder.parent.end)
    }
}
