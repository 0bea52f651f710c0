/*
 * Builds a constrainAs block that anchors an element's start to firstRef's end and its top to the
 * parent's top, so the element sits beside firstRef along the top edge.
 */
package app.telco.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class ConstrainEndTopLambda(
    val firstRef: ConstrainedLayoutReference,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(constrainAs: Any?) {
        val constrainScopeBuilder = constrainAs as ConstrainScope
        constrainScopeBuilder.start.linkTo(firstRef.end)
        constrainScopeBuilder.top.linkTo(constrainScopeBuilder.parent.top)
        return Unit
    }
}
