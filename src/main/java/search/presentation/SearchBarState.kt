package search.presentation

import kotlinx.coroutines.flow.MutableStateFlow
import app.bundle2.CategoryCallbackLambda
import app.bundle2.MultiActionConfigurer
import app.bundle2.SearchTextLambda
import app.callbacks.UserSubscriptionCallback
import app.dispatch2.ObjectUriDispatcher
import app.dispatch3.DispatchFunction0
import app.hub.compose.CampaignHubCallback
import app.supplier.ListDispatchSupplier
import app.supplier.LocationDispatchSupplier

/**
 * Groups the search bar text and its callbacks. The text flow is mutable and shared, so writes
 * through it reach every holder of this state.
 */
data class SearchBarState(
    val text: MutableStateFlow<String?>,
    val onQueryChanged: SearchTextLambda,
    val onClearClick: ObjectUriDispatcher,
    val onReturnClick: UserSubscriptionCallback,
    val onMicClick: LocationDispatchSupplier,
    val changeSearchSource: CategoryCallbackLambda,
    val isMicVisible: Boolean,
    val onAudioPermissionGranted: ListDispatchSupplier,
    val onAudioPermissionDenied: CampaignHubCallback,
    val onAudioPermissionBlocked: DispatchFunction0,
    val onVoiceSetSearchKeywordSelected: MultiActionConfigurer,
) {
    /**
     * This starts as true on every instance and is a plain var, so it is left out of equals,
     * hashCode and copy.
     */
    var initialized: Boolean = true
}
