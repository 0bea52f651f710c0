/*
 * Constraint block that links a composable's start and end to the parent's matching edges with
 * zero margin, so it is centred horizontally; INSTANCE lets callers reuse one shared object.
 */
package app.campaign.hub

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainEndToStart : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.run {
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
        }
    }
    companion object {
        val INSTANCE: ConstrainEndToStart =
            ConstrainEndToStart()
    }
}
