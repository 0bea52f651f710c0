/*
 * Places a child in the parent's top-end corner by linking its top and end to the parent's
 * matching edges.
 */
package app.campaign.ladder

import androidx.constraintlayout.compose.ConstrainScope

object CenterAnchorConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
}
