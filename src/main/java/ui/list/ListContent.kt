/*
 * Draws a centered row of three numbered steps with a short divider between each pair. ListContent
 * walks five slots, putting a StepItem column in each odd slot and a StepDivider in each even one.
 * A separate counter picks the item for each step. Each step shows its 1-based position through
 * FieldLabel and the string resource for that position underneath.
 */
package ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.connection.FieldLabel
import theme.AppColors
import theme.AppDimens

@Composable
fun StepDivider() {
    Column {
        // The padding and width come from AppDimens, so the divider stays the same size whatever
        // the row's width.
        Divider(
            modifier = Modifier
                .padding(
                    start = AppDimens.dividerHorizontalPadding,
                    top = AppDimens.dividerTopPadding,
                    end = AppDimens.dividerHorizontalPadding
                )
                .width(AppDimens.dividerWidth),
            color = AppColors.divider,
            thickness = 1.dp
        )
    }
}

@Composable
fun StepItem(index: Int, items: List<Int>) {
    // The label shows the position counted from one, so index 0 is shown as "1".
    FieldLabel(
        (index + 1).toString(),
        AppColors.accent,
        AppColors.textPrimary,
        FontFamily(Font(2131296264, FontWeight.W400))
    )
    Text(
        text = stringResource(items[index]),
        modifier = Modifier.padding(top = AppDimens.textTopPadding),
        color = AppColors.textPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1
    )
}

@Composable
fun ListContent(modifier: Modifier, items: List<Int>) {
    // The Modifier passed in by the caller sizes and places the whole row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
        // The index is counted separately from j because only odd slots use up an item.
        var index = 0
        // Odd slots hold the steps, even slots the dividers between them.
        for (j in 1..5) {
            if (j % 2 != 0) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    StepItem(index, items)
                }
                // The index is advanced only after a step is drawn, so the next odd slot reads the
                // next item.
                index++
            } else {
                StepDivider()
            }
        }
    }
}
