/*
 * Centers a child horizontally on refs by linking both its start and end to it, and links its top
 * to refs' bottom with a -16dp margin, asking for 16dp of overlap rather than a gap.
 */
package app.campaign.ladder

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProgressLabelConstraint(
    private val refs: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            start.linkTo(refs.start)
            end.linkTo(refs.end)
            top.linkTo(refs.bottom, margin = (-16).dp)
        }
}
