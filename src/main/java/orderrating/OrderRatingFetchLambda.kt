package orderrating

import app.order.ui.RatingState
import network.connectivity.ApiResult

/**
 * Sets Idle before the call, so the UI shows no rating action while the suspend call runs; every
 * branch below replaces it.
 */
internal suspend fun FeedbackViewModel.fetchOrderRating(orderId: String) {
    ratingUiState.value = RatingState.IdleState
    when (val result = ratingDataSource.fetchOrderRatings(listOf(orderId))) {
        is ApiResult.Success -> {
            // An empty success list means the order is not rated yet, so it may be rated; only
            // the first rating is ever shown.
            if (result.data.isNotEmpty()) {
                ratingUiState.value = RatingState.SuccessState(result.data.first())
            } else {
                ratingUiState.value = RatingState.ShowRatingState
            }
        }
        is ApiResult.Failure -> {
            ratingUiState.value = RatingState.ErrorState
        }
    }
}
