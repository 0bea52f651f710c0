/*
 * Places an element under the anchor with AppDimens.spacing as the gap and links it to the
 * parent's start and end. It differs from ConstrainEndToAnchorLambda only by that margin.
 */
package app.identity

import app.constraint.ConstrainScopeBuilder
import app.constraint.ConstraintRef
import theme.AppDimens

class ConstrainStartToAnchorWithSpacingLambda(private val anchor: ConstraintRef) : Function1<ConstrainScopeBuilder, Unit> {
    override fun invoke(builder: ConstrainScopeBuilder) {
        builder.top.linkTo(anchor.bottom, AppDimens.spacing)
        builder.start.linkTo(builder.parent.start)
        builder.end.linkTo(builder.parent.end)
    }
}
