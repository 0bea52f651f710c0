/*
 * Wraps CoinsMessageContent in a bordered, tappable card that animates in and out as the
 * showProfit flag changes. Taps are forwarded to the caller's onClick.
 */
package airtime.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import theme.AppColors
import theme.AppDimens
import theme.AppTheme

@Composable
fun BalanceVisibilityContent(showProfit: Boolean, coins: Int, onClick: () -> Unit) {
    // When showProfit turns false, the card animates out and then leaves composition, so it no
    // longer takes space or taps.
    AnimatedVisibility(
        visible = showProfit
    ) {

        // Modifier order matters here. The rounded background is drawn before padding, so it
        // covers the padded area. Clickable comes after padding, so the touch target is only the
        // inner area. The remembered interaction source keeps one instance across recompositions.
        Surface(
            modifier = Modifier
                .background(AppColors.cardBackground, RoundedCornerShape(AppDimens.cornerRadius))
                .fillMaxWidth()
                .padding(horizontal = AppDimens.spacingExtraLarge, vertical = AppDimens.spacingMedium)
                // no ripple on tap
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                ),
            color = AppColors.surface,
            border = AppTheme.borders.card,
            content = { CoinsMessageContent(coins = coins) },
        )
    }
}
