/*
 * Lays out two clickable cards in a row, each with weight 1f so they split equally the width left
 * after padding. Each card's label comes from a string resource. Its figure is the analytics total
 * converted with toInt() and formatted by ValueFormat. Clicks go through remembered action objects
 * built with kind 0, so both cards reach onTogglePages through the same callback branch and differ
 * only in the label they send.
 */
package app.coinprice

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
import androidx.compose.ui.res.stringResource
import analytics2.AirtimeAnalytics
import format.ValueFormat
import theme.AppDimens
import theme.appTheme

/**
 * Two side-by-side cards showing the totals of [analytics] (0 when absent).
 * Clicking a card passes its label to [onTogglePages].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PageButtons(
    analytics: AirtimeAnalytics?,
    onTogglePages: (String) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = AppDimens.cardPadding),
    ) {
        val hiddenStateStr = stringResource(R.string.key_hidden_title)
        val expandedHiddenState = stringResource(R.string.key_expanded_title)
        // A null analytics object or a null totalProfit both give 0.
        val hiddenVal = analytics?.totalProfit?.toInt() ?: 0
        // Remembered so the same source survives recomposition; with indication null, the card
        // shows no press feedback.
        val hiddenInteraction = remember { MutableInteractionSource() }
        // Keyed on the callback and the label, so a new action is built only when either changes
        // and a click always sends the current label. The unchecked cast to () -> Unit below
        // succeeds at runtime because generic types are erased and the Any? result is ignored.
        val hiddenClick =
            remember(onTogglePages, hiddenStateStr) {
                HiddenStateAction(0, onTogglePages, hiddenStateStr)
            }
        // Only this card passes Text2 = true; the second card leaves it at its default.
        CoinPrice(
            label = hiddenStateStr,
            text = ValueFormat.formatValue(hiddenVal, hiddenVal.toString()),
            Text2 = true,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.cardPadding)
                    .weight(1f)
                    .background(
                        color = appTheme().colorsPalette.backgroundPrimary,
                        shape = RoundedCornerShape(AppDimens.cardPadding),
                    ).clickable(
                        interactionSource = hiddenInteraction,
                        indication = null,
                        onClick = hiddenClick as () -> Unit,
                    ),
        )
        // Same fallback as the first card: missing analytics or a null totalSales shows 0.
        val expandedVal = analytics?.totalSales?.toInt() ?: 0
        val expandedInteraction = remember { MutableInteractionSource() }
        val expandedClick =
            remember(onTogglePages, expandedHiddenState) {
                ExpandStateAction(0, onTogglePages, expandedHiddenState)
            }
        CoinPrice(
            label = expandedHiddenState,
            text = ValueFormat.formatValue(expandedVal, expandedVal.toString()),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.cardPadding)
                    .weight(1f)
                    .background(
                        color = appTheme().colorsPalette.backgroundPrimary,
                        shape = RoundedCornerShape(AppDimens.cardPadding),
                    ).clickable(
                        interactionSource = expandedInteraction,
                        indication = null,
                        onClick = expandedClick as () -> Unit,
                    ),
        )
    }
}
