/*
 * Constraint block that links each of a composable's four edges to the matching edge of its
 * parent, centering it inside the ConstraintLayout.
 */
package profiletype.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object LinkToAnchorsBlock : (ConstrainScope) -> Unit
{
	override fun invoke(constrainScope: ConstrainScope)
	{
		with(constrainScope) {
			start.linkTo(parent.start)
			end.linkTo(parent.end)
			top.linkTo(parent.top)
			bottom.linkTo(parent.bottom)
		}
	}
}
