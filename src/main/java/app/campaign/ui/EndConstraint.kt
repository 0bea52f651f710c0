package app.campaign.ui

import androidx.constraintlayout.compose.ConstrainScope

/** Anchors start, end and top to the parent. */
private val EndConstraint = { scope: ConstrainScope ->
    with(scope.parent) {
        // Top-only anchoring lets the height wrap its content rather than stretching to the
        // parent.
        scope.start.linkTo(start)
        scope.end.linkTo(end)
        scope.top.linkTo(top)
    }
}
