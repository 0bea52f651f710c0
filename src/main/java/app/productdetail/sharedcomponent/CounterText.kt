/*
 * Renders a text label as a rounded, colored badge, or nothing at all when enabled is false.
 */
package app.productdetail.sharedcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppDimens
import theme.AppColors as ThemeColors
import theme.AppTypography as AppTextStyles

@Composable
fun CounterText(
    modifier: Modifier,
    text: String,
    backgroundColor: Color = ThemeColors.badgeBackground,
    enabled: Boolean,
    horizontalPadding: Dp = 6.dp,
    verticalPadding: Dp = AppDimens.spacingSmall,
    textColor: Color = ThemeColors.badgeText,
) {
    // When disabled no layout node is emitted, so the badge takes up no space.
    if (enabled) {
        Text(
            text = text,
            modifier = modifier
                .background(color = backgroundColor, shape = RoundedCornerShape(AppDimens.spacingSmall))
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            style = AppTextStyles.label.copy(color = textColor)
        )
    }
}
