/*
 * Pins an element to the parent's start edge and centres it vertically.
 */
package app.billdetail

import androidx.constraintlayout.compose.ConstrainScope

val ConstrainStartToParent: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
