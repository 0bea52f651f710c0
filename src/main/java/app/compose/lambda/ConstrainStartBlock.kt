package app.compose.lambda

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Pins the bottom to the parent's bottom, between the parent's start and end
internal object ConstrainStartBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Only the bottom and sides are linked, so the top edge stays free and the block's height
        // comes from its content.
        scope.bottom.linkTo(scope.parent.bottom, 0.0.dp)
        scope.start.linkTo(scope.parent.start, 0.0.dp)
        scope.end.linkTo(scope.parent.end, 0.0.dp)
    }
}
