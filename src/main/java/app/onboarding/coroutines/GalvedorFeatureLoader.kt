/*
 * Fetches the allowed-features list through the view model's repository service and posts each
 * step to galvedorStateLive as a StateModel. A successful response with a non-null body becomes
 * SUCCESS carrying that body. Any other response, or an IOException, becomes FAILURE with a
 * message resource.
 */
package app.onboarding.coroutines

import com.tech.bazaar.R
import com.tech.bazaar.onboarding.viewmodel.GalvedorDetailViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import app.lending3.LoadState
import app.lending3.StateModel

class GalvedorFeatureLoader(
    val viewModel: GalvedorDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Drives galvedorState through IN_PROGRESS to SUCCESS or FAILURE.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Posted before the request so observers see loading first. Only IOException is
            // caught, so any other exception reaches the caller while IN_PROGRESS is still
            // showing.
            viewModel.galvedorStateLive.value = StateModel(state = LoadState.IN_PROGRESS)
            val response = viewModel.repository.service.getAllowedFeatures()
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null) {
                viewModel.galvedorStateLive.value = StateModel(state = LoadState.SUCCESS, data = response.body())
            } else {
                viewModel.galvedorStateLive.value = StateModel(
                    R.string.foodPickerFailure,
                    state = LoadState.FAILURE
                )
            }
        } catch (e: IOException) {
            viewModel.galvedorStateLive.value = StateModel(R.string.noNetworkError, state = LoadState.FAILURE)
        }
    }
}
