/*
 * Retrofit interface for lending calls: a paged transaction list filtered by status, owner form
 * details, an image upload per entity, onboarding submission and the allowed features. Each method
 * is a suspend function that returns a Retrofit Response, so an HTTP error status comes back as a
 * Response to inspect rather than as an exception.
 */
package api

import com.tech.bazaar.onboarding.model.Feature
import com.tech.bazaar.onboarding.model.GetOnBoardingFormDetailsResponse
import com.tech.bazaar.onboarding.model.ImageResponseModel
import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.model.GalvedorListResponseModel
import app.annotation.MethodAnnotation
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Body
import retrofit2.http.Part
import retrofit2.http.Query

interface LendingApi {

    /**
     * Because statuses is a list, Retrofit repeats the statuses query parameter once for each
     * element.
     */
    @GET("/v1/payment-bff/lending/transaction")
    suspend fun getLendingTransactions(
        @Query("pageNo") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("statuses") statuses: List<String>
    ): Response<GalvedorListResponseModel>

    @GET("/v1/owner/detail")
    suspend fun getOnBoardingFormDetails():Response<GetOnBoardingFormDetailsResponse>

    /**
     * entity fills the {entity} path segment, and the unnamed part must already carry its own
     * form-data name and content.
     */
    @Multipart
    @POST("/v1/edge/document/image/{entity}")
    suspend fun uploadEntityImage(
        @Path(value = "entity") entity: String,
        @Part body: MultipartBody.Part
    ): Response<ImageResponseModel>

    /**
     * With Response<Void> no body is read, so only the status code tells the caller the outcome.
     */
    @POST("/v1/customer/aggregator/lending/onboard")
    suspend fun submitLendingOnboarding(@Body body: LendingOnboardingRequestModel): Response<Void>

    @MethodAnnotation
    @GET("/v1/feature/allowed")
    suspend fun getAllowedFeatures(): Response<List<Feature>>
}
