/*
 * Fetches the lending credit status for an account and posts the outcome to the view model's
 * resultState. A successful response with a body posts SUCCESS carrying the status and sends an
 * analytics event with that status and the screen name. Any other response, including a null one,
 * or an IOException, posts FAILURE with no data and sends no event.
 */
package app.onboarding.coroutines

import app.lending3.LoadState
import app.lending3.StateModel
import app.model3.BaseEvent
import app.search.AnalyticsSender
import com.tech.bazaar.onboarding.viewmodel.LendingInitialViewModel
import java.io.IOException

class LendingStatusTask(
    private val screenName: String,
    private val viewModel: LendingInitialViewModel,
    private val accountId: String
) {

    suspend operator fun invoke() {

        with(viewModel) {
            try {
                // Only the exact names BillingScreen and WalletScreen mark the request as
                // secondary; matching is case-sensitive.
                val isSecondary = listOf("BillingScreen","WalletScreen").contains(screenName)
                val response = lendingInitialRepository.lendingStatus(accountId,isSecondary)
                val responseBody = response?.body()
                // response may be null, and the == true comparison then routes it to FAILURE.
                if (response?.isSuccessful == true && responseBody != null) {
                    // The event uses an empty string for a missing status, but the posted data
                    // keeps that status as null.
                    val creditStatus = responseBody.body?.status ?: ""
                    (horecaConfig?.analyticsStrategy as AnalyticsSender).sendEvent(
                        BaseEvent(
                            "fetch_lending_status",
                            hashMapOf(
                                "BCA_creditStatus" to creditStatus,
                                "BCA_ScreenName" to screenName
                            )
                        )
                    )
                    resultState.postValue(
                        StateModel(
                            state = LoadState.SUCCESS,
                            data = responseBody.body?.status
                        )
                    )
                } else {
                    resultState.postValue(StateModel(state = LoadState.FAILURE))
                }
            } catch (e: IOException) {
                resultState.postValue(
                    StateModel(state = LoadState.FAILURE)
                )
            }
        }
    }
}
