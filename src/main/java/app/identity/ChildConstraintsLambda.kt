/*
 * Constraint block that pins a composable to the parent's top, spanning its width.
 */
package app.identity

import androidx.constraintlayout.compose.ConstrainScope

val ChildConstraintsLambda:ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
