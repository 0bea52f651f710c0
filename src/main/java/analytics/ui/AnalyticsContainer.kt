/*
 * Shows two side-by-side summary cards built from optional bill-payment analytics: the first shows
 * totalProfit and the second shows totalSales, each with its own label. Each card passes taps to
 * its own callback on AnalyticsActions. A null analytics object or a null field falls back to 0,
 * so the cards still render. For example, a missing totalProfit calls formatAmount(0, "0").
 */
package analytics.ui

import actions.AnalyticsActions
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import format.formatAmount
import analytics3.BillPaymentAnalytics
import theme.AppDimens

@Composable
fun showContent(
    analytics: BillPaymentAnalytics?,
    actions: AnalyticsActions,
) {
    // The row is padded and tagged "analytics_container" so UI tests can find it. Each card adds
    // its own padding before its background, so the gap between the two cards is twice
    // spaceMedium.
    val modifier = Modifier
        .padding(horizontal = AppDimens.spaceMedium)
        .testTag("analytics_container")

    Row(modifier = modifier) {
        // Both labels are resolved inside the Row's composable scope, so they follow the current
        // configuration's string resources.
        val earningLabel = stringResource(R.string.earning_today)
        val totalBillLabel = stringResource(R.string.total_bill)

        // weight(1f, true) gives each card an equal share of the row width. The remembered
        // MutableInteractionSource stays the same across recompositions. The amount goes to
        // formatAmount twice, once as an Int and once as its string form.
        CoinToggle(
            checked = true,
            value = formatAmount(
                analytics?.totalProfit?.toInt() ?: 0,
                (analytics?.totalProfit?.toInt() ?: 0).toString()
            ),
            label = earningLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.spaceMedium)
                .weight(1f, true)
                .background(AppTheme.colors.card.background, RoundedCornerShape(AppDimens.spaceMedium))
                // No ripple indication on the card
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { actions.onEarningsClick() },
                ),
        )

        // Same layout as the earnings card, but checked is left at its default, and a null
        // totalSales falls back to 0.
        CoinToggle(
            value = formatAmount(
                analytics?.totalSales?.toInt() ?: 0,
                (analytics?.totalSales?.toInt() ?: 0).toString()
            ),
            label = totalBillLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.spaceMedium)
                .weight(1f, true)
                .background(AppTheme.colors.card.background, RoundedCornerShape(AppDimens.spaceMedium))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { actions.onTotalBillClick() },
                ),
        )
    }
}
