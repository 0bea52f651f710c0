/*
 * Decides the rating prompt state for the last order. It fetches the rating for the session user,
 * and on success runs the locally stored list of shown orders through TransformingFlow kind 0 and
 * returns the first state. Any other result gives Unknown.
 */
package app.rating

import app.api.SessionStore
import app.providers.RatingPromptState
import app.rating.local.OrderRatingLocalDataSource
import app.rating.order.OrderRatingRepository
import kotlinx.coroutines.flow.first
import network.connectivity.ApiResult

class DefaultLastOrderRatingStatusUseCase(
    private val repository: OrderRatingRepository,
    private val userProvider: SessionStore,
    private val ratingApi: OrderRatingLocalDataSource
) : LastOrderRatingStatusUseCase {

    override suspend fun invoke(): RatingPromptState {
        // With no session the user id is empty.
        val userId = userProvider.get()?.userId.orEmpty()

        return when (val result = repository.fetchRating(userId)) {
            is ApiResult.Success<*> -> ratingApi.getOrderRatingShownList()
                .let { TransformingFlow(it, result.data, 0) }
                .first() as RatingPromptState

            else -> RatingPromptState.Unknown
        }
    }
}
