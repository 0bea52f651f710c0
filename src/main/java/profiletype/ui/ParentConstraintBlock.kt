/*
 * Shared constraint block that links all four edges of an element to its parent, centering it
 * within the ConstraintLayout.
 */
package profiletype.ui

import androidx.constraintlayout.compose.ConstrainScope

object ParentConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
