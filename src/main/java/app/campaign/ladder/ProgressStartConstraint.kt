/*
 * Keeps a child at the parent's top and centers it horizontally between refs' start, shifted by
 * AppDimens.startGap, and refs' end.
 */
package app.campaign.ladder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import theme.AppDimens

class ProgressStartConstraint(
    private val refs: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(refs.start, margin = AppDimens.startGap)
            end.linkTo(refs.end)
        }
}
