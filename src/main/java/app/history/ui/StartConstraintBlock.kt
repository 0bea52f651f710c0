/*
 * Constraint block that pins an element's start edge to the start of the scope's ref and ties its
 * top and bottom to that ref's top and bottom.
 */
package app.history.ui

import constraintlayout.AddCardForm
import constraintlayout.ConstrainAnchors
import constraintlayout.ConstrainScopeBuilder
import kotlin.jvm.internal.Lambda

/**
 * Same as EndConstraintBlock but for the start side, and likewise shared as one stateless object.
 */
internal object StartConstraintBlock : Lambda<Unit>(1), Function1<ConstrainScopeBuilder, Unit> {
    override fun invoke(`$this$constrainAs`: ConstrainScopeBuilder) {
        ConstrainAnchors.linkTo(`$this$constrainAs`.start, `$this$constrainAs`.ref.start)
        AddCardForm.linkTo(`$this$constrainAs`.top, `$this$constrainAs`.ref.top)
        AddCardForm.linkTo(`$this$constrainAs`.bottom, `$this$constrainAs`.ref.bottom)
    }
}
