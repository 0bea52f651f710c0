/*
 * Shows the day's profit as a centered row with a label, the coin icon and the whole-coin amount.
 * The row sits on a rounded surface tagged for tests.
 */
package app.coins.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppDimens
import app.format.formatCoins
import theme.appTheme

@Composable
fun ProfitView(profit: Double) {
    // toInt truncates toward zero, so 12.9 shows as 12 and -3.7 as -3. NaN becomes 0, and values
    // beyond Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
    val coins = profit.toInt()
    // Only top padding is applied here, so the box has no added spacing at its sides or below.
    Box(
        modifier = Modifier
            .padding(top = AppDimens.paddingSmall)
            .background(
                color = AppColors.surface,
                shape = RoundedCornerShape(AppDimens.cornerRadius),
            )
            .testTag("profit_view")
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimens.contentPadding)
        ) {
            Text(
                text = stringResource(id = R.string.day_profit),
                style = MaterialTheme.typography.headlineSmall.copy(fontSize = 12.sp),
                color = AppColors.textPrimary,
            )
            CoinIcon()
            // formatCoins receives both the truncated count and its plain decimal string, and the
            // no_of_coins tag lets tests read the amount shown.
            Text(
                text = formatCoins(coins, coins.toString()),
                style = appTheme().typography.label.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium),
                color = AppColors.coinText,
                modifier = Modifier.testTag("no_of_coins")
            )
        }
    }
}
