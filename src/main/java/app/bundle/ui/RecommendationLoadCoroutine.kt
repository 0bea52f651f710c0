/*
 * Wraps one recommendation request as a suspend function of a CoroutineScope, so it can be passed
 * where a coroutine block is expected; invoking it forwards the request to the view model.
 */
package app.bundle.ui

import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import kotlinx.coroutines.CoroutineScope
import recommendation2.BaseRecommendationViewModel

class RecommendationLoadCoroutine(
    private val recommendationViewModel: BaseRecommendationViewModel,
    private val requestModel: RecommendationRequestModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recommendationViewModel.sendRequest(requestModel)
    }
}
