package app.identity

import app.constraint.ConstrainScopeBuilder
import app.constraint.ConstraintRef

class ConstrainStartToAnchorLambda(private val anchor: ConstraintRef) : Function1<ConstrainScopeBuilder, Unit> {
    override fun invoke(builder: ConstrainScopeBuilder) {
        // Its constraints match ConstrainEndToAnchorLambda: directly under the anchor, centred.
        builder.top.linkTo(anchor.bottom)
        builder.start.linkTo(builder.parent.start)
        builder.end.linkTo(builder.parent.end)
    }
}
