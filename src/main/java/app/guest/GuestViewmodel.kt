/*
 * Holds the guest screen's state in one MutableStateFlow that two paths write to through setState.
 * From construction, the login status stream from userRepository is mapped to a GuestState.
 * fetchGuestUserToken caches the location, resets to Idle, then calls guestApi, and switches to
 * GoToOutOfServiceArea on an error. Because both paths write to the same flow, whichever writes
 * last decides what observers of state see.
 */
package app.guest

import app.api.ApiResult
import app.base.BaseViewModel
import app.cache2.AppCacheRepository
import app.cache2.CacheKey
import app.guest.usecase.CheckUserLoginStatusUseCase
import app.guest.usecase.FetchGuestUserTokenUseCase
import app.guest.usecase.LoginStatus
import app.location.analytics.LocationPermissionEvents
import com.tech.bazaar.shared.common.domain.model.LatLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GuestViewmodel(
    private val guestApi: FetchGuestUserTokenUseCase,
    private val userRepository: CheckUserLoginStatusUseCase,
    private val locationProvider: AppCacheRepository,
    val tokenRepository: LocationPermissionEvents,
) : BaseViewModel() {
    private val mutableState = MutableStateFlow<GuestState>(GuestState.Idle)

    /**
     * New collectors get the current value, starting from Idle, and sharing stops as soon as the
     * last subscriber leaves.
     */
    val state = mutableState.stateIn(
        scopeHolder.scope,
        SharingStarted.WhileSubscribed(),
        initialValue = GuestState.Idle
    )

    init {
        scopeHolder.scope.launch {
            // collectLatest drops handling of an older status when a newer one arrives, so the
            // latest login status wins; AskPermission becomes AskLocationPermission.
            userRepository.execute().collectLatest { status ->
                when (status) {
                    LoginStatus.Idle -> setState(GuestState.Idle)
                    LoginStatus.Guest -> setState(GuestState.Guest)
                    LoginStatus.AskPermission -> setState(GuestState.AskLocationPermission)
                    is LoginStatus.LoggedIn -> setState(GuestState.LoggedIn(status.user))
                }
            }
        }
    }

    suspend fun fetchGuestUserToken(latitude: Double, longitude: Double) {
        // The location is cached before the network call, so it is stored even when the call
        // fails.
        locationProvider.setCacheValue(
            CacheKey.GUEST_LOCATION,
            LatLong(latitude = latitude, longitude = longitude),
            LatLong.serializer()
        )

        setState(GuestState.Idle)
        val result = guestApi.execute(latitude = latitude, longitude = longitude)
        // Only an error changes state here; on success the state stays Idle until something else
        // calls setState.
        if (result is ApiResult.Error) {
            setState(GuestState.GoToOutOfServiceArea)
        }
    }

    fun setState(state: GuestState) {
        mutableState.update { state }
    }
}
