/*
 * Publishes brand screen state that starts as LoadingState and is then driven by BrandUiStateFlow
 * over brandsFetcher(). updateQuery turns UI callbacks into a tracking event.
 */
package brand.presentation

import app.brand2.BrandListProvider
import app.tracking.BrandEventTracker
import brand.state.BrandState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class BrandViewModel(
    private val brandsFetcher: BrandListProvider,
    private val analytics: BrandEventTracker,
) : BrandSearchViewModel() {
    /**
     * Upstream collection starts with the first subscriber and stops when the last one leaves; the
     * latest value is kept in between.
     */
    private val uiState: StateFlow<BrandState> = BrandUiStateFlow(brandsFetcher(), this)
        .stateIn(
            scopeHolder.scope,
            SharingStarted.WhileSubscribed(),
            BrandState.LoadingState,
        )

    override val state: StateFlow<BrandState> get() = uiState

    override fun updateQuery(source: String) {
        // Events are tracked only in SuccessState, with that state's brand count; Loading and
        // Empty states are ignored.
        when (val state = uiState.value) {
            is BrandState.SuccessState -> analytics.trackSeeMoreClicked(
                state.brandUiModel.brands.size,
                source,
            )
            else -> {}
        }
    }
}
