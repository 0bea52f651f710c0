/*
 * Constraint block that pins a composable's end edge to its parent's end with zero margin, leaving
 * its start and vertical position unlinked.
 */
package app.campaign.hub

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainEnd : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.run {
            end.linkTo(parent.end, margin = 0.dp)
        }
    }

    companion object {
        val INSTANCE: ConstrainEnd =
            ConstrainEnd()
    }
}
