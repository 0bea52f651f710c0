/*
 * Reusable constraint block linking an element to its parent's top, start and end, leaving the
 * bottom unlinked.
 */
package app.search.view

import androidx.constraintlayout.compose.ConstrainScope

object LayoutConstraints : (ConstrainScope) -> Unit  {
    override fun invoke(scope: ConstrainScope) {
            scope.apply {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    }
}
