/*
 * Declares the Retrofit endpoints for creating, reading and re-addressing a store and for a wallet
 * top-up payment. Each call is a suspend function that returns the Retrofit Response, so a non-2xx
 * reply comes back as a Response with its status code rather than as an exception. Callers must
 * check the status and the nullable body themselves.
 */
package app.topup.api2

import com.tech.bazaar.topup.data.remote.address.request.AddressRequestDto
import com.tech.bazaar.topup.data.remote.address.response.AddressResponseDto
import com.tech.bazaar.topup.data.remote.store.request.StoreCreationRequestDto
import com.tech.bazaar.topup.data.remote.store.response.StoreResponseDataDto
import com.tech.bazaar.topup.data.remote.topup.request.TopUpTezCashRequestModel
import com.tech.bazaar.topup.data.remote.topup.response.TopUpTezCashResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TopUpApi {
    /**
     * Creating and reading the store share one path, and only the HTTP method tells them apart.
     */
    @POST(value = "/v1/khata/mart/store")
    suspend fun createStore(@Body request: StoreCreationRequestDto?): Response<StoreResponseDataDto?>?

    @GET(value = "/v1/khata/mart/store")
    suspend fun getStore(): Response<StoreResponseDataDto?>?

    @POST(value = "/v1/payment/topup")
    suspend fun topUpTezCash(@Body topUpTezCashRequestModel: TopUpTezCashRequestModel?): Response<TopUpTezCashResponseModel?>?

    @POST(value = "/v1/khata/mart/store/update-address")
    suspend fun updateStoreAddress(@Body request: AddressRequestDto?): Response<AddressResponseDto?>?
}
