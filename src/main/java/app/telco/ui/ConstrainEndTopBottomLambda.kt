/*
 * Builds a constrainAs block that links an element's start to firstRef's end, its top to the
 * parent's top and its end to the parent's end. With both horizontal edges anchored, the element
 * sits between firstRef and the parent's end edge.
 */
package app.telco.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class ConstrainEndTopBottomLambda(
    val firstRef: ConstrainedLayoutReference,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(constrainAs: Any?) {
        val constrainScopeBuilder = constrainAs as ConstrainScope
        constrainScopeBuilder.start.linkTo(firstRef.end)
        constrainScopeBuilder.top.linkTo(constrainScopeBuilder.parent.top)
        constrainScopeBuilder.end.linkTo(constrainScopeBuilder.parent.end)
        return Unit
    }
}
