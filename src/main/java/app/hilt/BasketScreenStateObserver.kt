package app.hilt

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import bazaar.tech.com.basket.uplift.ui.BasketFragmentV4

/**
 * Observes the basket screen state of [BasketFragmentV4] while its view is resumed.
 * All state mapping logic lives in [BasketStateRenderer].
 */
class BasketScreenStateObserver(private val fragment: BasketFragmentV4) {

    private val stateRenderer = BasketStateRenderer(fragment)

    /**
     * Suspends until the collecting coroutine is cancelled; the flow only emits while the view
     * lifecycle is at least RESUMED and restarts collection on each resume.
     */
    suspend fun observe() {
        fragment.viewModel.summaryFlow
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .collect { stateRenderer(it) }
    }
}
