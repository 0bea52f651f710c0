/*
 * Pins an element's start and end edges to the parent's start and end edges.
 */
package app.compose.content

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        val parent = p1.parent
        p1.start.linkTo(parent.start)
        p1.end.linkTo(parent.end)
    }
}
