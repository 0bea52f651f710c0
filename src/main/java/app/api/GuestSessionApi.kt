package app.api

import com.tech.bazaar.shared.guest.data.model.GuestUserSessionRequest

/**
 * Creates a server-side session for a guest id.
 */
interface GuestSessionApi {
    suspend fun createGuestSession(
        guestId: String,
        request: GuestUserSessionRequest
    ): ApiResult<UnitTextResponse>
}
