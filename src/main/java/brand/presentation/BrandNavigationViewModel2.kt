/*
 * Exposes navigation UI state and queues incoming navigation intents in an unbounded channel.
 * Construction starts observeIntents on the shared scope, so intent handling is running before any
 * intent is dispatched. The UI state is read through getUiState, which wraps stateFlow.
 */
package brand.presentation

import app.brand2.BrandSearchRepository
import app.tracking.BrandEventTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BrandNavigationViewModel2 internal constructor(
    private val navigator: BrandSearchRepository,
    private val analytics: BrandEventTracker,
) : BrandNavigationViewModel() {
    /**
     * Unlimited capacity means send never suspends, so each dispatched intent is buffered until it
     * is consumed.
     */
    private val intentChannel = Channel<BrandNavigationIntent>(Channel.UNLIMITED)

    private val stateFlow = MutableStateFlow<BrandNavigationUiState>(BrandNavigationUiState.Loading)

    /**
     * Each call builds a new shared StateFlow from stateFlow; it starts as Loading and only
     * follows stateFlow while it has subscribers.
     */
    override fun getUiState(): StateFlow<BrandNavigationUiState> =
        stateFlow.stateIn(
            scopeHolder.scope,
            SharingStarted.WhileSubscribed(),
            BrandNavigationUiState.Loading
        )

    init {
        scopeHolder.scope.launch {
            observeIntents(this@BrandNavigationViewModel2)
        }
    }

    /**
     * Each intent is sent from its own launched coroutine, so the caller never waits on the
     * channel.
     */
    override fun dispatchIntent(intent: BrandNavigationIntent) {
        scopeHolder.scope.launch {
            intentChannel.send(intent)
        }
    }
}
