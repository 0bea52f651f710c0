/*
 * Reads intents from the view model's channel and turns LoadBrands into a brand search whose
 * states are written to the view model's state flow.
 */
package brand.presentation

import app.brand2.GetAllBrandsParams
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

class BrandNavigationIntentHandler(
    private val viewModel: BrandNavigationViewModel2
) {
    suspend fun handle() {
        // collectLatest cancels the search in progress when a new intent arrives, so only the
        // newest brand id drives the state. handle suspends until the channel closes or the
        // caller's scope is cancelled.
        viewModel.intentChannel.receiveAsFlow().collectLatest { intent ->
            when (intent) {
                is BrandNavigationIntent.LoadBrands ->
                    viewModel.brandRepository.searchBrands(GetAllBrandsParams())
                        .let { list ->
                            BrandNavigationFlow(list, intent.firstBrandId, viewModel)
                                .collectLatest { uiState ->
                                    viewModel.stateFlow.value = uiState
                                }
                        }
            }
        }
    }
}
