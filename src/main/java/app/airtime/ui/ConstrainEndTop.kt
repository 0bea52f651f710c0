/*
 * Constraint block pinning a composable to its parent's top-end corner with no margin.
 */
package app.airtime.ui

import androidx.constraintlayout.compose.ConstrainScope

val ConstrainEndTop: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    top.linkTo(parent.top)
}
