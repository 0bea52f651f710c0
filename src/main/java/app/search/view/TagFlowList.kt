/*
 * Shows a label above a list of chips that wrap onto a new line when a row fills, with each chip
 * drawn by ChipItem in list order.
 */
package app.search.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import search.presentation.ChipItem
import theme.AppDimens

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagFlowView(label: String, chips: List<ChipItem>)
{
    Column(
        Modifier.padding(horizontal = AppDimens.spacingLarge),
        Arrangement.spacedBy(AppDimens.spacingMedium)
    )
    {
        drawLabel(value = label)

        FlowRow {
            chips.forEach { chip ->
                ChipItem(Modifier
                    .padding(end = AppDimens.spacingSmall, bottom = AppDimens.spacingSmall),
                    chip)
            }
        }
    }
}
