/*
 * Constraint block aligning an element's start, end and top to the given track, leaving bottom
 * free so its own height applies.
 */
package app.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ShowAboveConstraints(private val track: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(track.end)
        scope.start.linkTo(track.start)
        scope.top.linkTo(track.top)
    }
}
