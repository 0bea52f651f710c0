/*
 * Implements GuestUserRepository over two network clients: BazaarApi serves the zone lookups and
 * GuestSessionApi opens the guest session. The session and zone-detail calls convert their
 * responses with toApiResult into app.api.ApiResult. getServiceZones instead returns the client's
 * network.connectivity.ApiResult as received.
 */
package guest.data

import app.api.ApiResult
import app.api.BazaarApi
import app.api.GuestSessionApi
import app.api.toApiResult
import com.tech.bazaar.shared.guest.data.model.GuestUserSessionRequest
import com.tech.bazaar.shared.guest.data.model.GuestUserSessionResponse
import com.tech.bazaar.shared.zone.domain.model.ZoneDetailsModel
import com.tech.bazaar.shared.zone.domain.model.ZoneResponseModel

class DefaultGuestUserRepository(
    private val api: BazaarApi,
    private val sessionHelper: GuestSessionApi,
) : GuestUserRepository {
    override suspend fun getZoneDetails(id: String): ApiResult<ZoneDetailsModel> =
        api
            .getCategoryDetails(id)
            .toApiResult()

    override suspend fun initGuestUserSession(request: GuestUserSessionRequest): ApiResult<GuestUserSessionResponse> =
        sessionHelper
            .createGuestSession(
                "YOUR_CLIENT_ID",
                request,
            ).toApiResult()

    /**
     * The user id and latlon string go out as customerId and cartId, together with a fixed country
     * code, and the response is returned without conversion.
     */
    override suspend fun getServiceZones(
        userId: String,
        latlon: String,
    ): network.connectivity.ApiResult<ZoneResponseModel> =
        api.getPaymentMethods(
            customerId = userId,
            cartId = latlon,
            countryCode = "GHAR",
        )
}
