/*
 * Draws one label/value line of the detail sheet by forwarding to LabelValueRow with a fixed
 * bottom spacing and test tag. By default the row is unhighlighted, uses h6 for the label and uses
 * the theme's transaction-detail value style.
 */
package app.history.ui

import theme.AppTheme
import theme.AppDimens
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import airtime.ui.LabelValueRow

/**
 * Single label/value row in the transaction-detail bottom sheet.
 */
@Composable
fun HistoryRow(
    isHighlighted: Boolean = false,
    item: String,
    itemValue: String,
    labelStyle: TextStyle = MaterialTheme.typography.h6,
    valueStyle: TextStyle = AppTheme.current.transactionDetail.valueStyle
) {
    // LabelValueRow receives the label, then the flag, then the value, which differs from
    // HistoryRow's own parameter order. Every row gets the same test tag.
    LabelValueRow(
        item,
        isHighlighted,
        itemValue,
        labelStyle,
        valueStyle,
        Modifier.padding(bottom = AppDimens.rowSpacing).testTag("historty_bill")
    )
}
