/*
 * Reusable constraint that places an element after a given reference and centres it vertically
 * within the parent, passed wherever a ConstrainScope lambda is expected.
 */
package app.billdetail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartToReference(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The element's start follows the reference's end, so it sits right after that reference.
        scope.start.linkTo(this.reference.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
