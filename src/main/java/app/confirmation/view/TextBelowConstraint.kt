/*
 * This is the rating button's constraint. It pins the button's end and top to the parent and links
 * its start to the given reference's start with a margin of negated iconMargin.
 */
package app.confirmation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import theme.AppDimens

class TextBelowConstraint(
    private val iconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val textRef = scope.parent

        scope.end.linkTo(textRef.end)
        scope.top.linkTo(textRef.top)

        val margin = -AppDimens.iconMargin

        scope.start.linkTo(iconRef.start, margin)
    }
}
