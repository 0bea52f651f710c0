/*
 * Places an element below the anchor with AppDimens.spacingLarge as the gap, spans it between the
 * parent's start and end, and ties its bottom to the parent's bottom.
 */
package app.identity

import app.constraint.ConstrainScopeBuilder
import app.constraint.ConstraintRef
import theme.AppDimens

class ConstrainBottomToAnchorLambda(private val anchor: ConstraintRef) : Function1<ConstrainScopeBuilder, Unit> {
    override fun invoke(builder: ConstrainScopeBuilder) {
        builder.top.linkTo(anchor.bottom, AppDimens.spacingLarge)
        builder.start.linkTo(builder.parent.start)
        builder.end.linkTo(builder.parent.end)
        builder.bottom.linkTo(builder.parent.bottom)
    }
}
