/*
 * Lays out a full-width row with a label at the start and its value pushed to the end.
 */
package app.billdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTheme

@Composable
fun BillItemRow(item: String, itemValue: String, modifier: Modifier) {
    // fillMaxWidth is chained after the caller's modifier, so the caller's padding or tags still
    // apply.
    Row(modifier = modifier.fillMaxWidth()) {
        // The explicit color argument takes precedence over the color in the copied style, so the
        // label shows in secondaryText.
        Text(
            text = item,
            style = AppTheme.current.typography.label.copy(
                color = AppColors.defaultText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light
            ),
            color = AppColors.secondaryText
        )
        // The value fills the remaining width and is aligned to the end.
        Row(
            modifier = Modifier.weight(1.0f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In the same way, this value is drawn in primaryText, not the defaultText set in its
            // copied style.
            Text(
                text = itemValue,
                style = AppTheme.current.typography.value.copy(
                    color = AppColors.defaultText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                ),
                color = AppColors.primaryText
            )
        }
    }
}
