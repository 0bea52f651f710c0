/*
 * Builds the rows of a lazy history list when invoked with a LazyListScope. For each date key in
 * the grouped map, it emits one heading item and then one clickable item per transaction. Each
 * transaction item shows the transaction's content and a partial-width divider. After all groups,
 * it adds one footer item that holds the load-more button only when showFooter is set. Tapping a
 * transaction row passes that transaction to the click handler.
 */
package app.history.ui

import Am.ActionDispatcher
import theme.AppTheme
import theme.AppColors
import theme.AppDimens
import Oe.TransactionHistory
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import airtime.ui.intro.AirtimeOptionClickHandler
import airtime.ui.HistoryRecord
import kotlin.jvm.internal.Lambda

/**
 * Content of the history list: a heading per date, the rows of that date,
 * and a trailing footer slot holding the [LoadMoreButton].
 */
class HistoryLazyContent(
    private val historyByDate: Map<String, List<TransactionHistory>>?,
    private val onItemClick: AirtimeOptionClickHandler,
    private val showFooter: Boolean,
    private val action: ActionDispatcher
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    /**
     * A null map emits no headings or rows, but the footer item is still added. The list therefore
     * always has at least one item.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Display each date header followed by its list of history items
        historyByDate?.forEach { item ->
            lazyListScope.item {
                // Headings follow the map's iteration order, so dates appear in whatever order the
                // map was built. Calling toString on a String key returns the key itself.
                HistoryRecord(
                    item.key.toString(),
                    Modifier
                        .padding(
                            start = AppDimens.sectionPadding,
                            top = AppDimens.itemPadding,
                            end = AppDimens.itemPadding
                        )
                        .testTag("heading"),
                    AppTheme.current.typography.title
                )
            }
            // Iterate over each item in the list associated with the date key
            val historyList: List<TransactionHistory> = item.value
            // items takes a count plus an index instead of the list, so each row looks up its
            // transaction by index. An empty list still produces a heading, with no rows beneath
            // it.
            lazyListScope.items(historyList.size) {
                // This captured transaction is the one handed to onItemClick when the row is
                // tapped.
                val itemTransactionHistory = historyList[it]

                // Display individual history item row
                Column(
                    Modifier
                        .fillMaxWidth()
                        .testTag("history_item")
                        .clickable { onItemClick(itemTransactionHistory) }
                        .background(AppColors.itemBackground, RectangleShape)
                ) {
                    ConstraintLayout(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = AppDimens.contentPadding)
                    ) {
                        HistoryItemContent(itemTransactionHistory)
                    }
                    // The divider first takes 88% of the row width and is aligned to the end.
                    // sectionPadding then comes off its start, so the drawn line is shorter than
                    // 88% and leaves a gap on the left, like the heading's start padding.
                    Divider(
                        Modifier
                            .align(Alignment.End)
                            .fillMaxWidth(0.88f)
                            .padding(start = AppDimens.sectionPadding),
                        color = AppColors.divider,
                        thickness = 1.dp
                    )
                }
            }
        }

        // The footer slot is always added; the button only shows when requested
        lazyListScope.item {
            if (showFooter) {
                LoadMoreButton(action)
            }
        }
    }
}
