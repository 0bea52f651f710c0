/*
 * Adds no links, so the constrained child gets no constraints at all.
 */
package app.campaign.ladder

import androidx.constraintlayout.compose.ConstrainScope

object EmptyConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        //noop
    }
}
