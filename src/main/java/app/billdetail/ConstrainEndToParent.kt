/*
 * Pins an element to the parent's end edge and centres it vertically.
 */
package app.billdetail

import androidx.constraintlayout.compose.ConstrainScope

val ConstrainEndToParent: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
