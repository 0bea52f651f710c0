/*
 * Places a child so that its start edge follows the anchor's end and its top lines up with the
 * anchor's top.
 */
package address.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainToMarkerLambda(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(anchor.end)
        constraints.top.linkTo(anchor.top)
    }
}
