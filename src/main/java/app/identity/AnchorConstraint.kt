/*
 * Provides a constraint block that aligns an item vertically with a reference element. It links
 * the item's top to the reference's top and its bottom to the reference's bottom, then pins its
 * end to the parent's end and sizes its width to its content.
 */
package app.identity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Aligns the item vertically with [reference] and pins it to the parent's end. */
class AnchorConstraint(
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(constrainAs: ConstrainScope) {
        val constrainScopeBuilder = constrainAs
        val constraintElement = reference
        val anchor = constraintElement.top
        constrainScopeBuilder.top.linkTo(anchor)
        val parentEnd = constrainScopeBuilder.parent.end
        constrainScopeBuilder.end.linkTo(parentEnd)
        val anchor2 = constraintElement.bottom
        constrainScopeBuilder.bottom.linkTo(anchor2)
        constrainScopeBuilder.width = Dimension.wrapContent
    }
}
