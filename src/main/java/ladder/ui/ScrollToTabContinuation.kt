/*
 * Handles a ladder shown in a tab or a bottom sheet. It reports the view with a source label,
 * marks the campaign as seen, and then scrolls the list to the state's target index, unless the
 * arithmetic on the visible items says the end is already in view.
 */
package ladder.ui

import app.campaign.ladder2.CampaignDetailEvent
import app.campaign3.CampaignData

import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderUiState

import lazylist.ListState

suspend fun scrollToTabContinuation(
    campaignDetailEvent: CampaignDetailEvent,
    campaignData: CampaignData,
    uiState: CampaignLadderUiState,
    isBottomSheet: Boolean,
    onUpdateCampaignLastSeenStatusById: () -> Unit,
    scrollState: ListState
) {
    val tracker = campaignDetailEvent.tracker
    // The caller must pass a Success state. Any other state throws ClassCastException here.
    val state = uiState as CampaignLadderUiState.Success
    val keys = state.entries.map { it.key }
    val source = if (isBottomSheet) "BOTTOM_SHEET" else "TAB"
    tracker.trackView(campaignData, keys, source)
    onUpdateCampaignLastSeenStatusById()
    // Scroll unless the list already shows its last item
    val lastVisibleIndex = scrollState.layoutInfo.visibleItemsInfo.lastIndex
    // For example, first visible index 5 plus visible lastIndex 5 gives 10. With 11 items in
    // total, that equals the last index 10, so no scroll happens.
    if (scrollState.firstVisibleItemIndex + lastVisibleIndex != scrollState.layoutInfo.totalItemsCount - 1) {
        scrollState.scrollToItem(state.targetIndex)
    }
}
