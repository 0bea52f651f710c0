/*
 * Applies the same links as ProgressLabelConstraint: the child is centered horizontally on refs,
 * with its top pulled 16dp above refs' bottom by a -16dp margin.
 */
package app.campaign.ladder

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopMarginConstraint(
    private val refs: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            start.linkTo(refs.start)
            end.linkTo(refs.end)
            top.linkTo(refs.bottom, margin = (-16).dp)
        }
}
