/*
 * Builds a constrainAs block that pins an element to the parent's bottom-start corner by linking
 * its start and bottom to the parent's matching edges.
 */
package app.telco.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class ConstrainStartBottomLambda : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(constrainAs: Any?) {
        val constrainScopeBuilder = constrainAs as ConstrainScope
        val constraintRef: ConstrainedLayoutReference = constrainScopeBuilder.parent
        constrainScopeBuilder.start.linkTo(constraintRef.start)
        constrainScopeBuilder.bottom.linkTo(constraintRef.bottom)
        return Unit
    }

    /**
     * The block captures nothing, so this one shared instance can be passed wherever it is needed.
     */
    companion object {
        @JvmField
        val INSTANCE = ConstrainStartBottomLambda()
    }
}
