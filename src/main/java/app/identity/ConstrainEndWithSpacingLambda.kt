/*
 * Places an element after the anchor's end, separated by AppDimens.endSpacing, and centres it
 * vertically in the parent. Its end is not linked.
 */
package app.identity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import theme.AppDimens

class ConstrainEndWithSpacingLambda(private val anchor: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor.end, AppDimens.endSpacing)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
