/*
 * Declares the call that creates a guest session for a tenant, with an optional request body,
 * returning the network layer's result.
 */
package app.api

import com.tech.bazaar.shared.guest.data.model.GuestUserSessionRequest
import com.tech.bazaar.shared.guest.data.model.GuestUserSessionResponse
import network.connectivity.ApiResult

interface GuestSessionApi {
    suspend fun createGuestSession(
        tenantId: String,
        requestBody: GuestUserSessionRequest?
    ): ApiResult<GuestUserSessionResponse>
}
