/*
 * Draws the quantity stepper: a row holding a minus button, the current quantity as text, and a
 * plus button. Each button hands its gestures to CounterIcon, vibrates through vibrate, and then
 * reports the action as the string "decrease" or "increase". A tap goes to onQuantityChange and a
 * long press goes to onLongPress. The minus button is gated by the quantity itself, while the plus
 * button and its icon tint follow the enabled flag.
 */
package app.productdetail.sharedcomponent

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppDimens
import app.ui.theme2.FontSizeDefaults
import theme.AppColors as ThemeColors
import theme.AppFonts

@Composable
internal fun CounterAnimatedContent(
    modifier: Modifier,
    context: Context,
    onLongPress: (String) -> Unit,
    onQuantityChange: (String) -> Unit,
    quantity: Int,
    enabled: Boolean
) {
    // Height comes after padding, so it sizes the inner content: the row's total height is
    // counterHeight plus twice spacingMedium. The background has no shape, so it is drawn as a
    // plain rectangle under the rounded border.
    Row(
        modifier = modifier
            .background(AppColors.counterBackground)
            .border(1.dp, ThemeColors.counterBorder, RoundedCornerShape(AppDimens.spacingMedium))
            .padding(AppDimens.spacingMedium)
            .height(AppDimens.counterHeight),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In both handlers vibration comes before the callback, so feedback is given whatever the
        // caller does with the action.
        CounterIcon(
            modifier = Modifier
                .size(AppDimens.iconButtonSize)
                .background(AppColors.counterButtonBackground),
            onLongPress = {
                vibrate(context)
                onLongPress("decrease")
            },
            onTap = {
                vibrate(context)
                onQuantityChange("decrease")
            },
            // Decreasing is only possible while there is something to remove.
            enabled = quantity != 0,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_minus),
                contentDescription = "Minus",
            )
        }
        // Shows the raw integer, so a quantity of 0 reads "0" while the minus button is disabled.
        Text(
            text = quantity.toString(),
            color = ThemeColors.counterText,
            fontSize = FontSizeDefaults.textSize16,
            style = TextStyle(fontFamily = FontFamily(AppFonts.counterFont)),
        )

        CounterIcon(
            modifier = Modifier
                .size(AppDimens.iconButtonSize)
                .background(AppColors.counterButtonBackground),
            onLongPress = {
                vibrate(context)
                onLongPress("increase")
            },
            onTap = {
                vibrate(context)
                onQuantityChange("increase")
            },
            enabled = enabled,
        ) {
            // Unlike the minus icon, the plus icon changes its tint with enabled.
            PlusIconLambda(enabled)
        }
    }
}
