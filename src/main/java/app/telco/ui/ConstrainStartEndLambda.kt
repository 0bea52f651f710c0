/*
 * Builds a constrainAs block that pins an element to the parent's top-start corner by linking its
 * start and top to the parent's start and top.
 */
package app.telco.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class ConstrainStartEndLambda : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(constrainAs: Any?) {
        val constrainScopeBuilder = constrainAs as ConstrainScope
        val constraintRef: ConstrainedLayoutReference = constrainScopeBuilder.parent
        constrainScopeBuilder.start.linkTo(constraintRef.start)
        constrainScopeBuilder.top.linkTo(constraintRef.top)
        return Unit
    }

    /**
     * The block holds no captured references, so one shared instance serves every use.
     */
    companion object {
        @JvmField
        val INSTANCE = ConstrainStartEndLambda()
    }
}
