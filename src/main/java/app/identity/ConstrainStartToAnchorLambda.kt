/*
 * Holds two constraint blocks. The first puts an element right under the anchor and spans it to
 * the parent's start and end, link for link the same as ConstrainEndToAnchorLambda; the form uses
 * it for the selfie section. The second works on the constraintlayout library's ConstrainScope
 * instead.
 */
package app.identity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.constraint.ConstrainScopeBuilder
import app.constraint.ConstraintRef

class ConstrainStartToAnchorLambda(private val anchor: ConstraintRef) : Function1<ConstrainScopeBuilder, Unit> {
    override fun invoke(builder: ConstrainScopeBuilder) {
        builder.top.linkTo(anchor.bottom)
        builder.start.linkTo(builder.parent.start)
        builder.end.linkTo(builder.parent.end)
    }
}

/**
 * Puts the element's start at the anchor's end and links both top and bottom to the parent. The
 * element therefore sits beside the anchor, centred vertically in the parent.
 */
class ConstrainStartToAnchorEndLambda(private val anchor: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
