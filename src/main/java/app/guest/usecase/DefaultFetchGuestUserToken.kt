/*
 * Ensures a guest session exists for a location. execute returns early when a guest session and a
 * refreshBrands result are already present. Otherwise it looks up the serviceable zone for the
 * coordinates and opens a guest session with the device id. It then hands the session's tokens to
 * the eligibility repository and resolves zone details into the address repository. Only after
 * that does it load a guest User into the session store. A failing remote call ends the chain, and
 * its error is returned.
 */
package app.guest.usecase

import address.AddressRepository
import app.api.ApiResult
import app.api.SessionStore
import app.api.toApiResult
import app.deeplink.model.User
import app.device.DeviceIdentifierProvider
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.guest.data.model.GuestUserSessionRequest
import eligibility.data.EligibilityRepository
import guest.data.GuestUserRepository
import network.connectivity.ApiResult as ConnectivityApiResult

class DefaultFetchGuestUserToken(
    private val remoteService: GuestUserRepository,
    private val tokenStore: DeviceIdentifierProvider,
    private val sessionStore: SessionStore,
    private val userProfileRepository: EligibilityRepository,
    private val addressRepository: AddressRepository
) : FetchGuestUserTokenUseCase {
    override suspend fun execute(latitude: Double, longitude: Double): ApiResult<Unit> {
        val authSession = sessionStore.get()
        val auth = userProfileRepository.refreshBrands()

        // All three conditions must hold; a stored non-guest session, or a null refreshBrands
        // result, goes on to create a new guest session.
        if (authSession != null && authSession.isGuest() && auth != null) {
            return ApiResult.Success(Unit)
        }

        val serviceableCityApiResult =
            remoteService.getServiceZones(latitude.toString(), longitude.toString())
        if (serviceableCityApiResult is ConnectivityApiResult.Failure) {
            return serviceableCityApiResult.toApiResult()
        }

        // A response without a zone yields an empty zoneId, which is still passed on to the
        // zone-detail lookup.
        val zoneId = (serviceableCityApiResult as ConnectivityApiResult.Success).data.zone?.id ?: ""

        return initializeGuestSession(zoneId, latitude, longitude)
    }

    private suspend fun getZoneDetails(
        zoneId: String,
        latitude: Double,
        longitude: Double
    ): ApiResult<Unit> {
        val zoneDetailApiResult = remoteService.getZoneDetails(zoneId)
        if (zoneDetailApiResult is ApiResult.Error) {
            return zoneDetailApiResult
        }
        val zoneDetail = (zoneDetailApiResult as ApiResult.Success).data

        // Copies zone, city, town and uc into Address.Zone values with the same id, name and
        // status.
        val addressZone = Address.AddressZone(
            zone = Address.Zone(
                zoneDetail.zone.id,
                zoneDetail.zone.name,
                zoneDetail.zone.status
            ),
            city = Address.Zone(
                zoneDetail.city.id,
                zoneDetail.city.name,
                zoneDetail.city.status
            ),
            town = Address.Zone(
                zoneDetail.town.id,
                zoneDetail.town.name,
                zoneDetail.town.status
            ),
            uc = Address.Zone(
                zoneDetail.uc.id,
                zoneDetail.uc.name,
                zoneDetail.uc.status
            )
        )

        addressRepository.resolveAddressZone(latitude, longitude, addressZone)

        // Success here depends only on the zone-detail call; the outcome of resolveAddressZone is
        // not checked.
        return ApiResult.Success(Unit)
    }

    private suspend fun initializeGuestSession(
        zoneId: String,
        latitude: Double,
        longitude: Double
    ): ApiResult<Unit> {
        val deviceId = tokenStore.getDeviceId()
        val guestUserRequest = GuestUserSessionRequest(
            deviceId = deviceId,
            userAttributes = mapOf("deviceSource" to "CUSTOMER_APP")
        )

        val apiResult = remoteService.initGuestUserSession(guestUserRequest)

        if (apiResult is ApiResult.Error) {
            return apiResult
        }

        val guestSession = (apiResult as ApiResult.Success).data

        // This runs before the zone lookup. If that lookup fails, the tokens have already been
        // handed over while no session user is loaded, so a later execute skips the early return
        // unless a guest session was loaded before.
        userProfileRepository.submitApplicationWithFile(
            authToken = guestSession.token,
            expiresAt = guestSession.expiresAt,
            refreshToken = guestSession.refreshToken,
            username = guestSession.userInfo.fullName ?: ""
        )

        val zoneDetailApiResult = getZoneDetails(zoneId, latitude, longitude)

        if (zoneDetailApiResult is ApiResult.Success) {
            // The user id comes from the server's guest info; the other fields are fixed, with
            // status GUEST.
            val user = User(
                userId = guestSession.userInfo.id,
                firstName = "Guest User",
                customerChannel = "CONSUMER",
                storeType = "HOUSEHOLD",
                status = "GUEST"
            )
            sessionStore.loadSession(user)
        }

        // The caller gets the zone-detail result, so an error here means the guest session was
        // opened but not loaded.
        return zoneDetailApiResult
    }
}
