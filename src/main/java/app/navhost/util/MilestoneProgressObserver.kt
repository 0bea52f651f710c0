/*
 * Renders the view model's banner state into the bottom Compose view, waiting for updates to
 * settle before redrawing.
 */
package app.navhost.util

import androidx.compose.runtime.remember
import app.ui.composables.RenderState
import bazaar.tech.com.navhost.HomeNavHostFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

class MilestoneProgressObserver(
    private val fragment: HomeNavHostFragment
) {
    suspend fun observe() {
        val homeViewModel = fragment.viewModel
        val milestoneFlow = homeViewModel.bannerState
        // Only a value left unchanged for 200 ms passes, and each one is then held a further 150
        // ms.
        val debounced = milestoneFlow.debounce(200L)
        val delayed = debounced.onEach { delay(150L) }
        delayed.collectLatest { milestoneState ->
            (fragment.binding.composeBottom).setContent {
                // Keyed on the fragment, remember keeps one click handler across recompositions of
                // this content.
                val onClick = remember<(String) -> Unit>(fragment) { DispatchConsumer(fragment, 0) }
                RenderState(milestoneState, onClick)
            }
        }
    }
}
