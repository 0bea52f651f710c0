/*
 * Shows a centred spinner while loading. Otherwise it shows the grouped history list, built by
 * historyList and ending with the load-more slot. LoadMoreButton draws a centred "Load more" text,
 * and tapping it calls onLoadMore on the supplied state object.
 */
package app.billdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.bills.history.BillHistory
import billpayment.ui.home.BillTransactionAction
import billpayment.ui.home.ConfirmSelectionAction
import billpayment.ui.theme.AccentColor
import theme.AppDimens as Dimens

@Composable
fun HistoryScreen(
    handler: BillTransactionAction,
    groups: Map<String, List<BillHistory>>?,
    isLoading: Boolean,
    isRefreshing: Boolean,
    canLoadMore: Boolean,
    loadMoreState: ConfirmSelectionAction
) {
    // isLoading takes precedence: while it is true, isRefreshing, groups and canLoadMore are
    // ignored and no list is composed.
    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // The "loading" test tag lets UI tests find the spinner.
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("loading"),
                color = AccentColor
            )
        }
    } else {
        // While refreshing, RefreshIndicator is emitted alongside the list rather than replacing
        // it, so existing rows are still composed.
        if (isRefreshing) {
            RefreshIndicator()
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("history_list")
        ) {
            historyList(groups, handler, canLoadMore, loadMoreState)
        }
    }
}

@Composable
fun LoadMoreButton(loadMoreState: ConfirmSelectionAction) {
    Column(modifier = Modifier.fillMaxSize()) {
        val style = MaterialTheme.typography.headlineSmall
        Text(
            text = "Load more",
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // This is the only place in the document where onLoadMore is called.
                    loadMoreState.onLoadMore()
                }
                .wrapContentSize()
                .padding(top = Dimens.itemPadding, bottom = Dimens.loadMoreBottomPadding)
                .align(Alignment.CenterHorizontally),
            color = AccentColor,
            style = style
        )
    }
}
