/*
 * Returns a constraint lambda that places an element below textRef and pins it to the parent's
 * start and bottom using AppDimens spacing.
 */
package app.airtime.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import theme.AppDimens

fun ConstrainButton(textRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(textRef.bottom, margin = AppDimens.textSpacing)
    start.linkTo(parent.start, margin = AppDimens.contentMargin)
    bottom.linkTo(parent.bottom, margin = AppDimens.bottomMargin)
}
