/*
 * Returns a constraint lambda for a text block that fills the width between the parent start and
 * imageRef's start and sits a content margin below the parent top.
 */
package app.airtime.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import theme.AppDimens

fun ConstrainText(textRef: ConstrainedLayoutReference, imageRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    width = Dimension.fillToConstraints
    top.linkTo(parent.top, margin = AppDimens.contentMargin)
    start.linkTo(parent.start, margin = AppDimens.contentMargin)
    bottom.linkTo(textRef.top)
    end.linkTo(imageRef.start, margin = AppDimens.imageMargin)
}
