/*
 * Pins an element to the parent's top and spans it between the parent's start and end. The
 * identity form uses it for its first field.
 */
package app.identity

import app.constraint.ConstrainScopeBuilder

object ConstrainToParentEndLambda : Function1<ConstrainScopeBuilder, Unit> {
    override fun invoke(builder: ConstrainScopeBuilder) {
        builder.top.linkTo(builder.parent.top)
        builder.start.linkTo(builder.parent.start)
        builder.end.linkTo(builder.parent.end)
    }
}
