/*
 * Constrains an element to the region bounded by anchorA's top and start edges and anchorB's start
 * and top edges, so it sits between the two anchors.
 */
package app.compose.content

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintsBetweenAnchors(
    private val anchorA: ConstrainedLayoutReference,
    private val anchorB: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(anchorA.top)
        p1.start.linkTo(anchorA.start)
        p1.end.linkTo(anchorB.start)
        p1.bottom.linkTo(anchorB.top)
    }
}
