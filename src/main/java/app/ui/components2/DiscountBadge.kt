/*
 * Draws a small rounded discount label, or nothing when hidden. The caller picks between a
 * percentage and a fixed amount, and can override the default padding per call.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppColors as Palette
import theme.AppDimens as Dimens
import theme.AppTypography as TextStyles

object DiscountBadge {
    @Composable
    @JvmStatic
    @JvmName("Badge")
    fun Badge(
        modifier: Modifier,
        visible: Boolean,
        isPercent: Boolean,
        percentOff: String,
        amountOff: String,
        horizontalPadding: Dp = 6.dp,
        verticalPadding: Dp = Dimens.small,
    ) {
        if (visible) {
            // For example, percentOff "20" gives "20% off", while amountOff "50" with isPercent
            // false gives "Rs. 50 off". The string for the other mode is ignored.
            val label = if (isPercent) percentOff + "% off" else "Rs. " + amountOff + " off"
            // Background comes before padding, so the coloured rounded shape also covers the
            // padding around the text.
            Text(
                label,
                modifier
                    .wrapContentSize()
                    .background(Palette.badgeBackground, RoundedCornerShape(Dimens.small))
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                style = TextStyles.badge,
            )
        }
    }
}
