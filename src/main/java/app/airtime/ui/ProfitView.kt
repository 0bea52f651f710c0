/*
 * Shows a profit amount inside a rounded, tinted box as one row made of a label, a coin icon and
 * the number. The amount is printed with two decimal places, and both the box and the number carry
 * test tags that UI tests can look up.
 */
package app.airtime.ui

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
import theme.AppTheme
import theme.AppColors
import theme.AppDimens

@Composable
fun ShowProfit(
    profit: Double,
) {
    // The padding comes before the background, so the top spacing sits outside the tinted, rounded
    // area.
    Box(
        modifier = Modifier
            .padding(top = AppDimens.sectionSpacing)
            .background(AppColors.ProfitBackground, RoundedCornerShape(AppDimens.cornerRadius))
            .testTag("profit_view"),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimens.m),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.profit),
                color = AppColors.SecondaryText,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp),
            )
            CoinIcon()
            Text(
                text = String.format("%.2f", profit),
                modifier = Modifier.testTag("no_of_coins"),
                color = AppColors.Cinder,
                style = AppTheme.styles.typography.body.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
    }
}
