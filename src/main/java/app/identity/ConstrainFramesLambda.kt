/*
 * Pins an element to the parent's bottom-start corner, with no anchor and no size rule.
 */
package app.identity

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainFramesLambda :
    Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
