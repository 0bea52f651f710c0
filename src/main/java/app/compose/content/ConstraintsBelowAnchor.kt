/*
 * Places an element top-aligned with anchorA, with its horizontal span running from anchorB's end
 * edge to anchorA's end edge.
 */
package app.compose.content

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintsBelowAnchor(
    private val anchorA: ConstrainedLayoutReference,
    private val anchorB: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(anchorA.top)
        p1.start.linkTo(anchorB.end)
        p1.end.linkTo(anchorA.end)
    }
}
