/*
 * Links only a child's start edge to the parent's start edge.
 */
package address.view

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentLambda : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(constraints.parent.start)
    }
}
