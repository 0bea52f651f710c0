/*
 * Constraint block that links start and end to the parent's start and end with zero margin, which
 * centres the composable horizontally.
 */
package app.campaign.hub

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainStartEnd : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.run {
            // target is the scope itself, so these links are the same as calling start and end
            // directly.
            val target = this
            target.start.linkTo(parent.start, margin = 0.dp)
            target.end.linkTo(parent.end, margin = 0.dp)
        }
    }

    companion object {
        val INSTANCE: ConstrainStartEnd =
            ConstrainStartEnd()
    }
}
