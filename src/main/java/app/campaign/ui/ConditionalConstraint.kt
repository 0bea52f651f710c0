/*
 * Acts as a constrainAs block that pins start and end to the parent and then picks a vertical
 * anchor from the two int states. With start 300 and end 200 it links top to anchorRefs' top; with
 * 200 and 200 and a nonzero threshold it links bottom to bottom. A zero threshold always forces
 * the top link.
 */
package app.campaign.ui

import androidx.compose.runtime.MutableIntState
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConditionalConstraint(
    val startState: MutableIntState,
    val endState: MutableIntState,
    val threshold: Float,
    val anchorRefs: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope.parent) {
            scope.start.linkTo(start)
            scope.end.linkTo(end)
            if (startState.value > endState.value || threshold == 0f) {
                scope.top.linkTo(anchorRefs.top)
            } else if (startState.value <= endState.value) {
                scope.bottom.linkTo(anchorRefs.bottom)
            }
        }
    }
}
