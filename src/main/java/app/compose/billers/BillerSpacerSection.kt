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
 * Placeholder block for biller list items, filled with the brush supplied by [BrushedContent]
 * @param width Width of the block (defaults to AppDimens.billerPlaceholderWidth)
 * @param height Height of the block (defaults to AppDimens.billerPlaceholderHeight)
 */
object BillerSpacerSection {
    /**
     * Both sizes default to AppDimens values, so callers only pass them to override the standard
     * placeholder size.
     */
    @Composable
    fun BillerSpacer(
        width: Dp = AppDimens.billerPlaceholderWidth,
        height: Dp = AppDimens.billerPlaceholderHeight
    ) {
        // The fill comes from the brush that BrushedContent supplies, so the block takes that
        // shared look instead of a fixed colour.
        BrushedContent { brush ->
            Spacer(Modifier.width(width).height(height).background(brush, AppShapes.billerPlaceholderShape))
        }
    }
}
