/*
 * Constraint block that pins an element's end edge to the end of the scope's ref and ties its top
 * and bottom to that ref's top and bottom.
 */
package app.history.ui

import constraintlayout.AddCardForm
import constraintlayout.ConstrainAnchors
import constraintlayout.ConstrainScopeBuilder
import kotlin.jvm.internal.Lambda

/**
 * Holds no state, so one shared object serves every use.
 */
internal object EndConstraintBlock : Lambda<Unit>(1), Function1<ConstrainScopeBuilder, Unit> {
    override fun invoke(`$this$constrainAs`: ConstrainScopeBuilder) {
        ConstrainAnchors.linkTo(`$this$constrainAs`.end, `$this$constrainAs`.ref.end)
        AddCardForm.linkTo(`$this$constrainAs`.top, `$this$constrainAs`.ref.top)
        AddCardForm.linkTo(`$this$constrainAs`.bottom, `$this$constrainAs`.ref.bottom)
    }
}
