package app.compose.lambda

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Pins the bottom to the parent's bottom, between the parent's start and end
internal object ProductConstrainEndBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // The top is left unlinked, so the content decides the block's height at the bottom of the
        // parent.
        scope.bottom.linkTo(scope.parent.bottom, 0.0.dp)
        scope.start.linkTo(scope.parent.start, 0.0.dp)
        scope.end.linkTo(scope.parent.end, 0.0.dp)
    }
}
