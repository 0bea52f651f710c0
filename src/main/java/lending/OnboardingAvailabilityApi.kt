/*
 * Retrofit interface with one suspending POST that has no body and returns the lending status as a
 * raw Response.
 */
package lending

import retrofit2.Response
import com.tech.bazaar.shared.wallet.domain.model.LendingStatusResponseModel.LendingStatus
import retrofit2.http.POST

interface OnboardingAvailabilityApi {

    @POST("/v1/lending/onboarding/edge/avail")
    suspend fun checkOnboardingAvailability(): Response<LendingStatus>
}
