/*
 * Renders one bill-history entry by passing its label and value to BillItemRow with bottom
 * spacing.
 */
package app.billdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import theme.AppDimens

@Composable
fun BillHistoryItem(item: String, itemValue: String) {
    BillItemRow(
        modifier = Modifier
            .padding(bottom = AppDimens.itemBottomPadding)
            .testTag("history_bill"),
        item = item,
        itemValue = itemValue
    )
}
