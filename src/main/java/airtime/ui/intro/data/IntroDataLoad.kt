/*
 * Fetches the customer's load analytics through the history repository and publishes only a
 * successful result into the intro view model's analyticsState.
 */
package airtime.ui.intro.data

import app.network.result.ApiResult
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel

/**
 * The intro's banner data: the totals of the customer's loads. A failed request leaves the last
 * totals shown.
 */
internal suspend fun createIntroDataLoad(viewModel: IntroScreenViewModel) {
    val result = viewModel.historyRepository.getAnalytics()
    if (result is ApiResult.SuccessResult) viewModel.analyticsState.value = result.data
}
