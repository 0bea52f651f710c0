/*
 * Adapts a Boolean flow into a flow of in-app review states, pairing each flag with a prompt
 * action bound to the view model.
 */
package app.order.ui

import app.inappreview.InAppReviewUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream review flag to an in-app review state carrying the prompt action.
class ReviewStreamMapper(
    private val upstream: Flow<Boolean>,
    private val viewModel: OrderDetailsViewModel
) : Flow<InAppReviewUiState> {
    /**
     * Each collection starts its own collection of upstream, so nothing is shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<InAppReviewUiState>) {
        upstream.collect(ReviewStreamCollector(collector, viewModel))
    }

    class ReviewStreamCollector(
        private val collector: FlowCollector<InAppReviewUiState>,
        private val viewModel: OrderDetailsViewModel
    ) : FlowCollector<Boolean> {
        /**
         * A new ReviewPromptAction is built for every value, and upstream waits until the
         * downstream emit returns.
         */
        override suspend fun emit(value: Boolean) {
            collector.emit(
                InAppReviewUiState(
                    ReviewPromptAction(viewModel),
                    value
                )
            )
        }
    }
}
