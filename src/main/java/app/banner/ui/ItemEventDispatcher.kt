/*
 * Passes the state holder's current value, read once per dispatch call, to the supplied event
 * callback.
 */
package app.banner.ui

import androidx.compose.runtime.MutableState
import app.navhost.CampaignUpdatesUIState

class ItemEventDispatcher(
    private val stateSource: MutableState<CampaignUpdatesUIState>,

    private val onEvent: (CampaignUpdatesUIState) -> Unit,
) {
    suspend fun dispatch() {
        val state = stateSource.value
        onEvent(state)
    }
}
