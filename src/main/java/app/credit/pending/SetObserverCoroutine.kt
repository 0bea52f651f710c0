/*
 * Suspends while collecting the lending-limit flow. For each Success state it stores the model on
 * the fragment and refreshes the status views, and other states are ignored.
 */
package app.credit.pending

import app.lending.LendingLimitState
import com.tech.bazaar.onboarding.view.retail.GalvedorDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun SetObserverCoroutine(fragment: GalvedorDetailFragment) {
    val viewModel = fragment.viewModel
    viewModel.fetchLendingLimit().collectLatest { state: LendingLimitState ->
        if (state is LendingLimitState.Success) {
            fragment.lendingLimitModel = state.model
            fragment.updateStatusViews()
        }
    }
}
