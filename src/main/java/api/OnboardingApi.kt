/*
 * Retrofit interface for onboarding reads: owner details by national id, the lending limit, a
 * national-id profile and lending status by customer id, each a suspend call returning a Retrofit
 * Response.
 */
package api

import com.tech.bazaar.onboarding.model.FenriMexResponse
import com.tech.bazaar.onboarding.model.CnicInfoModel
import com.tech.bazaar.onboarding.model.LendingLimitResponseModel
import com.tech.bazaar.onboarding.model.LendingStatusResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface OnboardingApi {

    @GET("/v1/lending/onboarding/edge/owner/cnic/{nationalId}")
    suspend fun getCnicInfo(
        @Path(value = "nationalId") nationalId: String
    ): Response<CnicInfoModel>

    /**
     * Without a leading slash this path resolves relative to the base URL's path, not the host
     * root.
     */
    @GET("v1/lending/transaction/edge/limit")
    suspend fun getLendingLimit(): Response<LendingLimitResponseModel>

    @GET("/v1/bfs/customer/profile/nationalid")
    suspend fun getFenriMex(): Response<FenriMexResponse>

    /**
     * The Kotlin parameter is named entity, but it fills the {customerId} segment.
     */
    @GET("/v1/lending/onboarding/edge/status/{customerId}")
    suspend fun getLendingStatus(
        @Path(value = "customerId") entity: String
    ): Response<LendingStatusResponseModel>
}
