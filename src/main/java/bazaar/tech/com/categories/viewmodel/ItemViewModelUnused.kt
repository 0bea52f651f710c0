/*
 * Builds the home screen model from the session state and the app cache. On each emission of
 * either source it reads the current user, the first selected address and cached flags, then
 * derives the login, area, profile type and filer fields plus an optional filer banner. Equal
 * consecutive models are dropped, and the result is held by stateIn. It starts at null, and
 * upstream stays active for 5 seconds after the last collector leaves, so a quick resubscription
 * reuses the running pipeline. A second state maps the deals use case's flow into the carousel's
 * state.
 */
package bazaar.tech.com.categories.viewmodel

// ItemViewModel's members of another home version, verbatim (the screen model over the session,
// cache, address and filer banner; the deals carousel's state): config.FireBaseGet, config.AppStorage,
// codec.BooleanCodec, status.StatusBanner, tracking.Tracker, bazaar.state.BazaarUiState,
// app.product2.BundleRepository, campaign.usecase.RewardBannerSeenUseCase, app.wallet.WalletFlowFactory,
// the deals carousel's EltebexBazaarUseCase/EltebexBazaarFlowMapper and members such as
// SessionStore.getStateFlow, User.isLoggedIn, AddressRepository.selectedAddress are in no file.
// ItemViewModel keeps the last-order rating check's members. Stays excluded.

import address.AddressRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eltebex.usecase.EltebexBazaarUseCase
import app.brand2.BrandOperations
import app.product2.BundleRepository
import app.cache2.AppCacheRepository
import app.cache2.CacheKey
import app.cache2.RemoteConfig
import codec.BooleanCodec
import config.AppStorage
import config.FireBaseGet
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import utils.StringProvider
import campaign.usecase.RewardBannerSeenUseCase
import app.categories.EltebexBazaarFlowMapper
import app.categories.ItemScreenModel
import app.api.SessionStore
import status.StatusBanner
import tracking.Tracker
import bazaar.state.BazaarUiState
import app.wallet.WalletFlowFactory
import kotlin.time.Duration.Companion.seconds

class ItemViewModelUnused(
    val fireBaseGet: FireBaseGet,
    sessionStore: SessionStore,
    val preferences: AppCacheRepository,
    val dataStore: RewardBannerSeenUseCase,
    eltebexBazaarUseCase: EltebexBazaarUseCase,
    val tracker: Tracker,
    val resourceHandler: StringProvider,
    val remoteConfig: AppStorage,
    val profileRepository: BrandOperations,
    val navigator: BundleRepository,
    val userRepository: AddressRepository,
    val experimentRepository: RemoteConfig,
    val taxRepository: WalletFlowFactory,
) : ViewModel() {

    /**
     * Rebuilds the screen model whenever the session state or the app cache emits; the user is
     * read fresh from the session store each time.
     */
    val userChangedState =
        sessionStore
            .getStateFlow()
            .combine(preferences.get()) { userId, appCache ->
                val user = sessionStore.get()
                // Without a user this is false, whatever the session state emitted.
                val isLoggedIn = user != null && user.isLoggedIn()
                // Counts as verified when there is no user, so a logged-out session is not flagged
                // for profile type.
                val isProfileTypeVerified = !(user != null && !user.isProfileTypeVerified)
                // Takes only the first value of the selected-address flow, suspending this rebuild
                // until it arrives. If the flow ends without a value, the address is null.
                val address = userRepository.selectedAddress().firstOrNull()
                // A missing address, zone or status is treated as active, so only an explicit
                // INACTIVE marks the area inactive.
                val status = address?.zone?.uc?.status ?: "ACTIVE"
                // A missing cache entry reads as not shown.
                val taxVerifViewShown = preferences.read(CacheKey.TAX_VERIF_VIEW_SHOWN, BooleanCodec) ?: false
                // The comparison is exact and case-sensitive, so "inactive" in lower case counts
                // as active.
                val isInactive = status == "INACTIVE"
                val isEnabled = experimentRepository.isEnabled()
                val isFilerVerified = user != null && user.isFilerVerified()
                // A null cache turns this experiment off.
                val notServingInAreaEnabled =
                    appCache != null && appCache.isExperimentEnabled("is_not_serving_in_area_enabled")
                // The profile type check is only enforced while its experiment is on. For example,
                // with the experiment on, an unverified user fails the check and a logged-out
                // session passes. With the experiment off or no cache, everyone passes.
                val profileTypeCheckPassed =
                    if (appCache == null || !appCache.isExperimentEnabled("is_profile_type_verification_enabled")) {
                        true
                    } else {
                        isProfileTypeVerified
                    }
                // A null user or a null status becomes an empty string, which matches neither
                // branch below, so no banner is built.
                val filerStatus = user?.filerStatus ?: ""
                // The filer banner is only built while the user is not a verified filer
                var banner: StatusBanner? = null
                // A user who is already a verified filer gets no banner, even if the status string
                // still reads PENDING or VERIFIED.
                if (user?.isFilerVerified() != true) {
                    // For example, an unverified user with "PENDING" gets the in-process banner
                    // and one with "VERIFIED" gets the success banner. Any other status, such as
                    // "REJECTED", leaves the banner null.
                    if (filerStatus == "PENDING") {
                        banner =
                            StatusBanner(
                                "Filer verification is in process, will take 2-3 days!",
                                4293261055L,
                                4278232062L,
                                false,
                                false,
                                filerStatus,
                                49,
                            )
                    } else if (filerStatus == "VERIFIED") {
                        // The success banner's fifth flag is set only until the tax verification
                        // view has been recorded as shown.
                        banner =
                            StatusBanner(
                                "Filer verification successful!",
                                4293785841L,
                                4283021167L,
                                false,
                                !taxVerifViewShown,
                                filerStatus,
                                17,
                            )
                    }
                }
                // Arguments are positional, so their order must match the screen model's
                // constructor.
                ItemScreenModel(
                    isInactive,
                    isEnabled,
                    isLoggedIn,
                    isFilerVerified,
                    userId,
                    user,
                    address,
                    notServingInAreaEnabled,
                    profileTypeCheckPassed,
                    banner,
                )
            }.distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds), null)

    /**
     * The view model itself is handed to the mapper along with the use case's flow. With no stop
     * timeout, upstream stops as soon as the last collector leaves, and collectors see an empty
     * BazaarUiState until the first mapped value.
     */
    val eltebexBazaarState =
        EltebexBazaarFlowMapper(eltebexBazaarUseCase(Unit), this)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = BazaarUiState(),
            )
}
