/*
 * Adds one lazy-list row for each bill in a date group. Tapping a row sends an
 * OpenBillHistoryDetails action carrying that bill to the supplied handler. Each row stacks the
 * bill's content above an inset divider.
 */
package app.billdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.bills.history.BillHistory
import billpayment.ui.home.BillTransactionAction
import billpayment.ui.home.OpenBillHistoryDetails
import billpayment.ui.theme.DividerColor
import theme.AppDimens as Dimens
import billpayment.ui.theme.ItemBackground
import theme.appTheme

internal fun LazyListScope.historyItems(
    historyListByDate: List<BillHistory>,
    viewModel: BillTransactionAction
) {
    // Rows are addressed by index with no stable keys supplied, and an empty list adds no rows.
    items(historyListByDate.size) { index ->
        val billHistory = historyListByDate[index]

        // Test tag and click handling for each history row
        val clickableModifier = Modifier
            .fillMaxWidth()
            .testTag("history_item")
            .clickable {
                // The lambda captures the bill at this index, so each row opens its own bill's
                // details.
                viewModel.invoke(OpenBillHistoryDetails(billHistory))
            }

        // The theme is read here, but its typography is not used
        appTheme().typography

        // The background is applied after clickable and fillMaxWidth, so the item colour fills the
        // whole tappable, full-width row.
        Column(modifier = clickableModifier.background(ItemBackground)) {
            HistoryItemContent(billHistory)

            appTheme().typography
            // The divider takes 88% of the row width and is aligned to the end, which leaves a gap
            // at the start. Its start padding lies inside that 88%, so the drawn line is shorter
            // again by horizontalPadding.
            Divider(
                modifier = Modifier
                    .align(Alignment.End)
                    .fillMaxWidth(0.88f)
                    .padding(start = Dimens.horizontalPadding),
                color = DividerColor
            )
        }
    }
}
