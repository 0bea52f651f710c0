/*
 * Constraint block that places a composable directly below the given reference, centred
 * horizontally on that reference's start edge.
 */
package app.campaign.hub

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToAnchorCentered(val ref: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.run {
            // Linking both start and end to the same edge centres the composable on that edge
            // instead of aligning one side to it.
            end.linkTo(ref.start, margin = 0.dp)
            start.linkTo(ref.start, margin = 0.dp)
            top.linkTo(ref.bottom, margin = 0.dp)
        }
    }

}
