package app.compose.lambda

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Spans from the parent's top down to the top of [ref], between the parent's start and end
internal class ConstrainBelowBlock(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Zero margins on all four links; the block is bounded by the parent's top and the top of
        // ref, so it never overlaps ref.
        scope.top.linkTo(scope.parent.top, 0.0.dp)
        scope.bottom.linkTo(ref.top, 0.0.dp)
        scope.start.linkTo(scope.parent.start, 0.0.dp)
        scope.end.linkTo(scope.parent.end, 0.0.dp)
        // Both dimensions fill the space between those links.
        scope.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
        scope.height = androidx.constraintlayout.compose.Dimension.fillToConstraints
    }
}
