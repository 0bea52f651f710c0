/*
 * Pins a composable to its parent's start edge and centres it vertically between the parent's top
 * and bottom.
 */
package addressselect

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainAsLambda : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.top.linkTo(parent.top)
        scope.bottom.linkTo(parent.bottom)
    }
}
