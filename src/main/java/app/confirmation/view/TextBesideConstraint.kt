/*
 * This is the delivery icon's constraint. It pins the end to the parent's end and the bottom to
 * the parent's bottom with an iconMargin margin. It links the start to the given reference's end
 * with a margin of negated smallSpacing. OrderDetailsContent passes the text column as that
 * reference.
 */
package app.confirmation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import theme.AppDimens

class TextBesideConstraint(
    private val iconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val textRef = scope.parent
        scope.end.linkTo(textRef.end)
        val spacing = AppDimens.iconMargin
        scope.bottom.linkTo(textRef.bottom, spacing)
        val verticalOffset = -AppDimens.smallSpacing
        scope.start.linkTo(iconRef.end, verticalOffset)
    }
}
