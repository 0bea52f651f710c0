/*
 * Renders the brand section only while `uiState` holds `BrandUiState.Success`; in any other state
 * it draws nothing and never calls `onVisibilityChange`. In the success case, it marks the model
 * as viewed and reports the settled first visible list index to the model's scroll tracker. It
 * then lays out a header whose click first updates the view model's query with `brandName` and
 * then calls `onClick`, and below it the brand list through `HeadingText`.
 * `onVisibilityChange(true)` is called as part of each such composition pass.
 */
package brand.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import theme.AppDimens
import app.ui2.SeeMoreHeader
import brand.presentation.BrandSearchViewModel
import brand.presentation.state.BrandUiState

internal class AddCardErrorScreen(
    private val onVisibilityChange: (Boolean) -> Unit,
    private val uiState: MutableState<BrandUiState>,
    private val viewModel: BrandSearchViewModel,
    private val brandName: String,
    private val onClick: () -> Unit,
    private val onItemEvent: (String, String) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        if (uiState.value is BrandUiState.Success) {
            val brandUiModel = (uiState.value as BrandUiState.Success).brandUiModel
            // This runs during composition, so it fires on every recomposition that sees a success
            // state, not just the first.
            brandUiModel.viewTracker.onViewed()

            // The same state object is handed to `HeadingText` below, so the index read here comes
            // from that list.
            val listState = rememberLazyListState()
            // Report the scroll position only once scrolling has stopped
            if (!listState.isScrollInProgress) {
                // Because this `remember` sits inside the not-scrolling branch, it leaves
                // composition when a scroll starts and is created afresh once the scroll stops.
                val firstVisibleIndex = remember {
                    derivedStateOf { listState.firstVisibleItemIndex }
                }
                // Reported only while no scroll is in progress, so mid-fling indices are skipped;
                // a settled index is reported when the list comes to rest or the index changes.
                LaunchedEffect(firstVisibleIndex.value) {
                    brandUiModel.scrollTracker.listener.onScrolled(firstVisibleIndex.value)
                }
            }

            Column(
                modifier = Modifier
                    .height(AppDimens.brandListHeight + AppDimens.brandHeaderHeight)
                    .fillMaxWidth(1.0f)
            ) {
                // The click calls `updateQuery` before `onClick`, so the query already holds
                // `brandName` when the caller's handler runs.
                SeeMoreHeader(
                    Modifier.padding(bottom = AppDimens.headerBottomPadding),
                    brandUiModel.header.title,
                    onClick = { viewModel.updateQuery(brandName); onClick() }
                )

                HeadingText(listState, brandUiModel.brands, onItemEvent, brandUiModel)
            }

            // This is never called with `false` here; a non-success state simply skips the call.
            onVisibilityChange(true)
        }
    }
}
