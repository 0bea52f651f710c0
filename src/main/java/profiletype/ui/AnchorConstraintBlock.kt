package profiletype.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Centers the element on the top end corner of the given reference.
class AnchorConstraintBlock(private val value: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Linking both vertical edges to the reference's top and both horizontal edges to its end
     * centers the element on that corner, so half of it overhangs the reference.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(value.top)
            bottom.linkTo(value.top)
            start.linkTo(value.end)
            end.linkTo(value.end)
        }
    }
}
