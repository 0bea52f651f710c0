/*
 * Returns a constraint lambda that puts an element 4dp after textRef's end, held inside the parent
 * by 5dp top, 8dp end and 6dp bottom insets.
 */
package app.airtime.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun ConstrainCaption(textRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 5.dp)
    start.linkTo(textRef.end, margin = 4.dp)
    end.linkTo(parent.end, 8.dp)
    bottom.linkTo(parent.bottom, margin = 6.dp)
}
