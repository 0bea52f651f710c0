/*
 * Submits an order rating and reports progress through a replaying shared flow of RatingState
 * values. saveRating emits Loading, then branches on the ApiResult of the submission: success
 * posts a thank-you toast followed by Success, and failure posts an error toast followed by Idle.
 * Because one value is replayed, a new collector first receives the latest state, which starts as
 * Idle.
 */
package app.rating4

import androidx.lifecycle.viewModelScope
import app.api.SessionStore
import app.base.BaseViewModel
import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel
import dates.DateHelper
import app.device.ConfigSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import network.connectivity.ApiResult
import rating.OrderRatingSource
import app.rating2.RatingTracker

class RatingViewModel(
    val ratingRepository: OrderRatingSource,
    val orderRepository: RatingTracker,
    val sessionStore: DateHelper,
    val logger: ConfigSource,
    val dispatcher: SessionStore
): BaseViewModel() {

    // Unlike a state flow, emit waits until each collector has taken the previous state, so the
    // toast is not conflated away by the state that follows it.
    val ratingState: MutableSharedFlow<RatingState> =
        MutableSharedFlow<RatingState>(replay = 1).apply { tryEmit(RatingState.Idle) }

    /**
     * Each call launches its own coroutine, so overlapping calls are not blocked and their states
     * can interleave.
     */
    fun saveRating(orderRatingModel: OrderRatingModel) {
        viewModelScope.launch {
            // Loading is emitted before the request starts, so collectors see it while the
            // submission is pending.
            ratingState.emit(RatingState.Loading)

            when (ratingRepository.submit(orderRatingModel)) {
                is ApiResult.Success -> {
                    ratingState.emit(
                        RatingState.ShowToast("Thank you for rating"))
                    // Success comes after the toast, so a late collector receives the replayed
                    // Success, not the toast.
                    ratingState.emit(RatingState.Success)
                }
                is ApiResult.Failure -> {
                    ratingState.emit(
                        RatingState.ShowToast("Failed to save rating"))
                    // After a failure, the replayed state returns to Idle, matching the initial
                    // state.
                    ratingState.emit(RatingState.Idle)
                }
            }
        }
    }
}
