/*
 * Constraint block binding all four edges of an element to the given track, so it is laid over the
 * track's bounds.
 */
package app.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ShowBelowConstraints(private val track: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(track.start)
        scope.end.linkTo(track.end)
        scope.top.linkTo(track.top)
        scope.bottom.linkTo(track.bottom)
    }
}
