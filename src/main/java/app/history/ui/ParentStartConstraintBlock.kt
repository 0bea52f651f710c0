/*
 * Constraint block that places an element's start edge at the end of a reference captured at
 * construction, and ties its top and bottom to the scope's own ref.
 */
package app.history.ui

import constraintlayout.AddCardForm
import constraintlayout.ConstrainAnchors
import constraintlayout.ConstrainScopeBuilder
import constraintlayout.ConstraintRef
import kotlin.jvm.internal.Lambda

/**
 * Because it holds a reference, each reference needs its own instance; TelcoLogoContent remembers
 * it keyed on that reference.
 */
internal class ParentStartConstraintBlock(private val `$ref1`: ConstraintRef) : Lambda<Unit>(1),
    Function1<ConstrainScopeBuilder, Unit> {
    override fun invoke(`$this$constrainAs`: ConstrainScopeBuilder) {
        ConstrainAnchors.linkTo(`$this$constrainAs`.start, `$ref1`.end)
        AddCardForm.linkTo(`$this$constrainAs`.top, `$this$constrainAs`.ref.top)
        AddCardForm.linkTo(`$this$constrainAs`.bottom, `$this$constrainAs`.ref.bottom)
    }
}
