/*
 * Draws a placeholder block of the given size, filled with the brush that BrushedContent passes to
 * its lambda and shaped by the alt placeholder shape. Width and height fall back to the alt
 * placeholder dimensions when the caller omits them.
 */
package app.compose.billers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import effects.BrushedContent
import theme.AppDimens
import theme.AppShapes
import widgets.Spacer

/**
 * Alternative placeholder block, filled with the brush supplied by [BrushedContent].
 */
object BillerSectionAlt {
    @Composable
    fun BillerSpacerAlt(
        width: Dp = AppDimens.altPlaceholderWidth,
        height: Dp = AppDimens.altPlaceholderHeight
    ) {
        BrushedContent { brush ->
            Spacer(Modifier.width(width).height(height).background(brush, AppShapes.altPlaceholderShape))
        }
    }
}
