/*
 * Fills a lazy list from date-keyed bill groups, in the map's iteration order. Each group adds a
 * header item followed by its rows, and the list ends with one load-more slot.
 */
package app.billdetail

import androidx.compose.foundation.lazy.LazyListScope
import app.bills.history.BillHistory
import billpayment.ui.home.BillTransactionAction
import billpayment.ui.home.ConfirmSelectionAction

internal fun LazyListScope.historyList(
    groups: Map<String, List<BillHistory>>?,
    handler: BillTransactionAction,
    canLoadMore: Boolean,
    loadMoreState: ConfirmSelectionAction
) {
    // A null map adds no groups, but the load-more item below is still added.
    if (groups != null) {
        for (entry in groups) {
            item {
                DateHeaderItem(entry)
            }
            historyItems(entry.value, handler)
        }
    }

    item {
        LoadMoreSection(canLoadMore, loadMoreState)
    }
}
