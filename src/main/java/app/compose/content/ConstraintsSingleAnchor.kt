/*
 * Top-aligns an element with one anchor while linking its horizontal edges to the parent's start
 * and end, so it spans the parent's width.
 */
package app.compose.content

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintsSingleAnchor(
    private val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(anchor.top)
        val parent = p1.parent
        p1.start.linkTo(parent.start)
        p1.end.linkTo(parent.end)
    }
}
