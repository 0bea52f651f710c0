/*
 * Shows the load-more button only when showLoadMore is true. Otherwise the list's final item
 * renders nothing.
 */
package app.billdetail

import androidx.compose.runtime.Composable
import billpayment.ui.home.ConfirmSelectionAction

@Composable
internal fun LoadMoreSection(
    showLoadMore: Boolean,
    loadMoreState: ConfirmSelectionAction
) {
    if (showLoadMore) {
        LoadMoreButton(loadMoreState)
    }
}
