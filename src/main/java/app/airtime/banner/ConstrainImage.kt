/*
 * Returns a constraint lambda that places an element 10dp after textRef's end and centres it
 * vertically between textRef's top and bottom edges.
 */
package app.airtime.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun ConstrainImage(textRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(textRef.top, margin = 0.dp)
    start.linkTo(textRef.end, margin = 10.dp)
    bottom.linkTo(textRef.bottom)
}
