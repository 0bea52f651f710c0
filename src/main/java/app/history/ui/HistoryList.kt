/*
 * Shows paged history as a scrolling list of entries, with a progress spinner instead while
 * loading. The grouped map is flattened in its iteration order into one LazyColumn that uses the
 * caller's LazyListState. When more pages exist, a "Load more" row is added at the end; tapping it
 * calls loadMore on the ActionDispatcher.
 */
package app.history.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.clickable
import theme.AppColors
import theme.AppDimens
import airtime.AirtimeState
import addressselect.ActionDispatcher

@Composable
fun HistoryList(
    state: AirtimeState,
    groupedHistory: Map<String, List<Any>>,
    isLoading: Boolean,
    canLoadMore: Boolean,
    listState: LazyListState,
    onAction: ActionDispatcher
) {
    // Loading replaces the entire list, not just the last row, so entries disappear while a page
    // is fetched.
    if (isLoading) {
        Box(
            modifier = Modifier.fillMaxWidth().fillMaxHeight()
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppColors.primary
            )
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxWidth().testTag("history_view"),
            state = listState
        ) {
            // Group keys are ignored, so no group headers are drawn; entries from all groups
            // appear back to back.
            groupedHistory.forEach { (_, entries) ->
                items(entries) { entry ->
                    HistoryItem(entry, state)
                }
            }
            if (canLoadMore) {
                // Added after all entries, so it only comes into view once the user scrolls to the
                // end.
                item { LoadMoreButton(onAction) }
            }
        }
    }
}


@Composable
fun LoadMoreButton(sendAction: ActionDispatcher) {

    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            "Load more",
            Modifier.clickable {
                sendAction.loadMore()
            }
                .wrapContentSize()
                .padding(bottom = AppDimens.bottomPadding)
                .align(Alignment.CenterHorizontally),
            color = AppColors.primary,
            style = MaterialTheme.typography.headlineSmall
        )
    }

}
