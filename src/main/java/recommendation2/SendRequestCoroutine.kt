/*
 * Publishes a request by overwriting requestState, which the view model's transformLatest pipeline
 * picks up, replacing any fetch for the previous request.
 */
package recommendation2

import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel

internal class SendRequestCoroutine (
    private val viewModel: RecommendationViewModel,
    private val request: RecommendationRequestModel,
) {
    suspend operator fun invoke() {
        viewModel.requestState.value = request
    }
}
