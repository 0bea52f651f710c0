package guest.data

import app.api.BazaarApi
import app.api.GuestSessionApi
import app.api.toApiResult
import com.tech.bazaar.shared.guest.data.model.GuestUserSessionRequest

class DefaultGuestUserRepository(
    private val api: BazaarApi,
    private val sessionHelper: GuestSessionApi,
) : GuestUserRepository {
    /**
     * Zone details are read from the category details endpoint.
     */
    override suspend fun getZoneDetails(id: String): ApiResult<Any> =
        api
            .getCategoryDetails(id)
            .toApiResult()

    override suspend fun initGuestUserSession(request: GuestUserSessionRequest): ApiResult<GuestUserSessionResponse> =
        sessionHelper
            .createGuestSession(
                "YOUR_CLIENT_ID",
                request,
            ).toApiResult()

    override suspend fun getServiceZones(
        userId: String,
        latlon: String,
    ): ApiResult<Any> =
        api.getPaymentMethods(
            userId = userId,
            latlon = latlon,
            context = "GHAR",
        )
}
