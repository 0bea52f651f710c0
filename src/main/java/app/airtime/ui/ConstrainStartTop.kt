/*
 * Constraint block pinning a composable to its parent's bottom-end corner, inset on both sides by
 * the small spacing.
 */
package app.airtime.ui

import androidx.constraintlayout.compose.ConstrainScope
import theme.AppDimens

val ConstrainStartTop: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end, AppDimens.spacingSmall)
    bottom.linkTo(parent.bottom, AppDimens.spacingSmall)
}
