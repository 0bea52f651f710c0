package guest.data

import com.tech.bazaar.shared.guest.data.model.GuestUserSessionRequest

/**
 * Guest session and zone lookups, each wrapped in ApiResult so callers handle failure without
 * exceptions.
 */
interface GuestUserRepository {
    suspend fun initGuestUserSession(request: GuestUserSessionRequest): ApiResult<GuestUserSessionResponse>

    suspend fun getZoneDetails(id: String): ApiResult<Any>

    suspend fun getServiceZones(userId: String, latlon: String): ApiResult<Any>
}
