/*
 * Builds the constrainAs block that puts an element's start at firstRef's end and its top on the
 * parent's top; these are the only two edges it links.
 */
package app.telco.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class ConstrainEndCenterLambda(
    val firstRef: ConstrainedLayoutReference,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(constrainAs: Any?) {
        val constrainScopeBuilder = constrainAs as ConstrainScope
        constrainScopeBuilder.start.linkTo(firstRef.end)
        constrainScopeBuilder.top.linkTo(constrainScopeBuilder.parent.top)
        return Unit
    }
}
