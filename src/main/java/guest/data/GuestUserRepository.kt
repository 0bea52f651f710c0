/*
 * Contract for suspending guest-user data calls: starting a guest session, fetching zone details
 * and fetching service zones. The first two return app.api.ApiResult while getServiceZones returns
 * network.connectivity.ApiResult, so callers handle two result types.
 */
package guest.data

import app.api.ApiResult
import com.tech.bazaar.shared.guest.data.model.GuestUserSessionRequest
import com.tech.bazaar.shared.guest.data.model.GuestUserSessionResponse
import com.tech.bazaar.shared.zone.domain.model.ZoneDetailsModel
import com.tech.bazaar.shared.zone.domain.model.ZoneResponseModel

interface GuestUserRepository {
    suspend fun initGuestUserSession(request: GuestUserSessionRequest): ApiResult<GuestUserSessionResponse>

    suspend fun getZoneDetails(id: String): ApiResult<ZoneDetailsModel>

    suspend fun getServiceZones(userId: String, latlon: String): network.connectivity.ApiResult<ZoneResponseModel>
}
