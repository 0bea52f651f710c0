/*
 * Constraint block centring a composable vertically by linking its top and bottom to the parent's.
 */
package app.airtime.ui

import androidx.constraintlayout.compose.ConstrainScope

val ConstrainVertical: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
