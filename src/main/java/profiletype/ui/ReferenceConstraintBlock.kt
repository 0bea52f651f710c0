/*
 * Constraint block that links both horizontal edges to the reference's start and both vertical
 * edges to its bottom, so the composable is centered on that reference's bottom-start corner.
 */
package profiletype.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReferenceConstraintBlock(val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit
{
	override fun invoke(constrainScope: ConstrainScope)
	{
		with(constrainScope) {
			start.linkTo(ref.start)
			end.linkTo(ref.start)
			top.linkTo(ref.bottom)
			bottom.linkTo(ref.bottom)
		}
	}
}
