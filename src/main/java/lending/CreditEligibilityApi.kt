/*
 * Retrofit interface with one suspending POST that sends a credit eligibility progress request as
 * the body and returns the raw Response wrapping the progress model.
 */
package lending

import com.tech.bazaar.eligibility.model.CreditEligibilityProgressRequestModel
import com.tech.bazaar.eligibility.model.CreditEligibilityProgressResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CreditEligibilityApi {
    @POST("/v1/customer/aggregator/lending/eligibility/progress")
    suspend fun fetchEligibilityProgress(
        @Body request: CreditEligibilityProgressRequestModel
    ): Response<CreditEligibilityProgressResponseModel>
}
