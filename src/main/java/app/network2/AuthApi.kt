/*
 * Retrofit call for renewing an auth token: a suspending POST that sends the request as the body
 * and returns the parsed response, with a fixed client-key header.
 */
package app.network2

import com.dorbelia.core_network.token.RefreshTokenRequest
import com.dorbelia.core_network.token.RefreshTokenResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {
    @Headers("X-Bazaar-Client-Key: YOUR_CLIENT_KEY")
    @POST("/v3/auth/token/renew")
    suspend fun renewToken(@Body request: RefreshTokenRequest): RefreshTokenResponse
}
