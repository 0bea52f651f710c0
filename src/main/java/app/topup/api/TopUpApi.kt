/*
 * Retrofit service for top-up: it reads the wallet config, lists top-up requests and creates a
 * digital top-up. Each suspend function returns a Response wrapper, so a non-2xx status does not
 * throw. Callers must check isSuccessful and the error body themselves.
 */
package app.topup.api

import app.annotation.MethodAnnotation
import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import com.tech.bazaar.topup.data.remote.topup.response.TopUpConfigResponseDto
import com.tech.bazaar.topup.data.remote.topup.response.TopUpResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface TopUpApi {

    @MethodAnnotation
    @GET("/v1/wallet/config")
    suspend fun getTopUpConfig(): Response<TopUpConfigResponseDto>

    @GET("/v1/topup/requests/all")
    suspend fun getTopUpRequests(
    ): Response<RequestListResponseModel>


    /**
     * The wallet id is sent as the walletId header, separate from the JSON request body.
     */
    @POST("/v2/topup/digital/request")
    suspend fun createDigitalTopUp(
        @Header(value = "walletId") walletId: String,
        @Body body: TopUpRequestModel
    ): Response<TopUpResponseModel>
}
