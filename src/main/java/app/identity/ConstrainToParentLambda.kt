/*
 * Pins an element to the parent's top and stretches it between the parent's start and end, link
 * for link the same as ConstrainToParentEndLambda.
 */
package app.identity

import app.constraint.ConstrainScopeBuilder

object ConstrainToParentLambda : Function1<ConstrainScopeBuilder, Unit> {
    override fun invoke(builder: ConstrainScopeBuilder) {
        builder.top.linkTo(builder.parent.top)
        builder.start.linkTo(builder.parent.start)
        builder.end.linkTo(builder.parent.end)
    }
}
