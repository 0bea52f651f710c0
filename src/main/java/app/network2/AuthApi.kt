package app.network2

import com.dorbelia.core_network.token.RefreshTokenRequest
import com.dorbelia.core_network.token.RefreshTokenResponse
import fs.k
import fs.o_2

interface AuthApi {
    @k("X-Bazaar-Client-Key: YOUR_CLIENT_KEY")
    @o_2("/v3/auth/token/renew")
    suspend fun renewToken(@fs.a_2 request: RefreshTokenRequest): RefreshTokenResponse
}
