package app.rating4

import androidx.lifecycle.viewModelScope
import app.api.SessionStore
import app.base.BaseViewModel
import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel
import dates.DateHelper
import app.device.ConfigSource
import kotlinx.coroutines.flow.MutableStateFlow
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

    val ratingState: MutableStateFlow<RatingState> =
        MutableStateFlow(RatingState.Idle)

    fun saveRating(orderRatingModel: OrderRatingModel) {
        viewModelScope.launch {
            // Set before the suspending submit so observers see Loading while it runs.
            ratingState.value = RatingState.Loading

            // The when covers both ApiResult outcomes, so every submit leaves Loading.
            when (ratingRepository.submit(orderRatingModel)) {
                is ApiResult.Success -> {
                    ratingState.value =
                        RatingState.ShowToast("Thank you for rating")
                    // Success is the final state after a rating is saved.
                    ratingState.value = RatingState.Success
                }
                is ApiResult.Failure -> {
                    ratingState.value =
                        RatingState.ShowToast("Failed to save rating")
                    // After a failure, the state returns to Idle so the rating can be submitted
                    // again.
                    ratingState.value = RatingState.Idle
                }
            }
        }
    }
}
