package orderrating

import network.connectivity.ApiResult
import uistate.State

/**
 * Sets Loading before the call, so the UI shows progress while the suspend call runs; every branch
 * below replaces it.
 */
internal suspend fun OrderRatingViewModel.fetchOrderRating(orderId: String) {
    ratingState.value = State.Loading
    when (val result = repository.getOrderRating(orderId)) {
        is ApiResult.Success -> {
            // An empty success list becomes NoRatingFound rather than Success; only the first
            // rating is ever shown.
            if (result.data.isNotEmpty()) {
                ratingState.value = State.Success(result.data.first())
            } else {
                ratingState.value = State.NoRatingFound
            }
        }
        is ApiResult.Failure -> {
            ratingState.value = State.Error
        }
    }
}
