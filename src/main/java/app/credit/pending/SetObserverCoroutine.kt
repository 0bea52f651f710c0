package app.credit.pending

import app.lending.LendingLimitState
import com.tech.bazaar.onboarding.view.retail.GalvedorDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun SetObserverCoroutine(fragment: GalvedorDetailFragment) {
    val viewModel = fragment.viewModel
    val repository = viewModel.repository
    // collectLatest cancels a running block when a newer state arrives. States other than success
    // are ignored, so the last loaded model stays on screen.
    repository.fetchLendingLimit().collectLatest { state: LendingLimitState ->
        if (state is LendingLimitState.SuccessState) {
            fragment.lendingLimitModel = state.model
            fragment.updateStatusViews()
        }
    }
}
