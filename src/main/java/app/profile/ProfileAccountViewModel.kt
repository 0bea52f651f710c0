/*
 * Builds the profile screen's state from the session store's user events. Each distinct user is
 * combined with the first selected address and the build number into a ProfileAccountUIState. That
 * state is wrapped as Authenticated, or replaced by Guest for guest users, and an exception ends
 * the flow with Error. uiStateFlow runs in viewModelScope only while collected and starts at
 * Loading. Picture uploads change the separate uiState through changeUserPicture. The other
 * methods forward screen events to ProfileAnalytics, and logout also launches the session clear.
 */
package app.profile

import account.profilepicture.UpdateProfilePictureUseCase
import account.status.AccountStatus
import address.AddressRepository
import analytics.profile.ProfileAnalytics
import app.api.SessionStore
import app.base.BaseViewModel
import app.device.ConfigSource
import com.tech.bazaar.shared.common.domain.model.LatLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import util.orZero
import analytics5.normalizePhone
import account.AccountMenuItem
import androidx.lifecycle.viewModelScope
import session.usecase.ClearSession

class ProfileAccountViewModel(
    private val userRepository: SessionStore,
    private val addressRepository: AddressRepository,
    private val profileSource: UpdateProfilePictureUseCase,
    val tokenStore: ProfileAnalytics,
    private val settingsStore: ConfigSource,
    val sessionCleaner: ClearSession
) : BaseViewModel() {

    /**
     * Written only by the picture change; it never feeds uiStateFlow.
     */
    val uiState = MutableStateFlow<ProfileAccountState>(ProfileAccountState.Guest)

    /**
     * distinctUntilChanged skips a user equal to the previous one, so the profile is rebuilt only
     * when session data changes. mapLatest cancels a build still waiting on the address once a
     * newer user arrives.
     */
    val uiStateFlow: StateFlow<ProfileAccountState> = userRepository.onEvent()
        .distinctUntilChanged()
        // The value is not emitted; the initial value of stateIn is already Loading
        .onStart { ProfileAccountState.Loading }
        .mapLatest { sourceData ->
            val address = addressRepository.getSelectedAddressFlow().first()

            // The name is the company when it is non-empty, otherwise the first name. The picture
            // URL is built only from a non-null, non-empty imageId, otherwise it is an empty
            // string. A null selected address gives an empty address text.
            val userProfile = UserProfile(
                phone = sourceData.phone.normalizePhone(),
                name = sourceData.company.takeIf { it.isNotEmpty() } ?: sourceData.firstName,
                pictureURI = sourceData.imageId?.takeIf { it.isNotEmpty() }?.let { uri ->
                    "https://api.market.example/v1/edge/document/customer/image/$uri"
                } ?: "",
                address = address?.address ?: "",
                location = LatLong(
                    latitude = address?.latitude.orZero(),
                    longitude = address?.longitude.orZero()
                ),
                userStatus = sourceData.getUserType(),
                filingStatus = (sourceData.storeType.uppercase() != "BUYER" && sourceData.storeType.uppercase() != "HOUSEHOLD").let { isBusiness ->
                    sourceData.incomeTaxStatus?.takeIf { it.isNotEmpty() && isBusiness }?.let { status ->
                        if (status == "INACTIVE_FILER")
                            // A filing status exists only for store types other than BUYER and
                            // HOUSEHOLD, compared upper-cased, and only with a non-empty income
                            // tax status. For example, storeType "household" gives null.
                            // INACTIVE_FILER gives the non-filer label, and any other non-empty
                            // value gives the filer label.
                            FilingStatus(
                                status = "Tax Non-Filer",
                                bgColor = 0xFFEDF4FF,
                                textColor = 0xFF4990FF
                            )
                        else
                            FilingStatus(
                                status = "Tax Filer",
                                bgColor = 0xFFEDF8F1,
                                textColor = 0xFF49B76F
                            )
                    }
                },
                taxVerificationStatus = if(sourceData.isConsumer().not()) {
                    // Only non-consumers get a model, and only for PENDING or UNVERIFIED. Any
                    // other value, including VERIFIED, and a null status both give null.
                    sourceData.taxVerificationStatus?.let { status ->
                        when {
                            status.equals("PENDING") -> {
                                TaxVerificationStatusModel(
                                    text = "Filer verification is in process, will take 2-3 days!",
                                    bgColor = 0xFFE5F6FF,
                                    textColor = 0xFF00A3FE,
                                    isVisible = false,
                                    isVerified = true,
                                    status = status
                                )
                            }
                            // isVerified is what separates the two models: true while pending and
                            // false when unverified. Both set isVisible to false.
                            status.equals("UNVERIFIED") -> {
                                TaxVerificationStatusModel(
                                    text = "Filer verification unsuccessful. ",
                                    bgColor = 0xFFFFF5E9,
                                    textColor = 0xFFFF8A00,
                                    isVisible = false,
                                    isVerified = false,
                                    status = status
                                )
                            }
                            else -> null
                        }
                    }
                } else {
                    null
                }

            )
            // The address shows only for consumers whose latitude and longitude are both non-zero
            // after orZero. For example, latitude 24.8 with longitude 0.0 hides it. The referral
            // link shows for every consumer.
            val state = ProfileAccountUIState(
                userProfile = userProfile,
                appProfile = AppProfile(
                    buildNumber = settingsStore.getBuildNumber()
                ),
                viewConfig = ProfileViewConfig(
                    showAddress = !(address?.latitude.orZero() == 0.0 || address?.longitude.orZero() == 0.0) && sourceData.isConsumer(),
                    showReferralLink = sourceData.isConsumer()
                ),
                retailerRegistration = when {
                    // Consumers are offered retailer registration. For anyone else the button
                    // becomes tax filer verification: hidden once VERIFIED, shown but disabled
                    // while PENDING, and shown and enabled for any other value, including null.
                    sourceData.isConsumer() -> {
                        RetailerRegistration(
                            text = "Register as a retailer",
                            isVisible = true,
                            isEnable = true
                        )
                    }
                    else -> {
                        when (sourceData.taxVerificationStatus) {
                            "VERIFIED" -> RetailerRegistration(
                                text = "",
                                isVisible = false,
                                isEnable = false
                            )
                            "PENDING" -> RetailerRegistration(
                                text = "Tax filer verification",
                                isVisible = true,
                                isEnable = false
                            )
                            else -> RetailerRegistration(
                                text = "Tax filer verification",
                                isVisible = true,
                                isEnable = true
                            )
                        }
                    }
                }
            )
            // The full state is built even for a guest, but the GUEST user type discards it and
            // emits Guest instead.
            when (sourceData.getUserType()) {
                AccountStatus.GUEST -> ProfileAccountState.Guest
                else -> ProfileAccountState.Authenticated(
                    state
                )
            }
        }
        .catch { error ->
            emit(ProfileAccountState.Error(error.message ?: "An unknown error occurred"))
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ProfileAccountState.Loading
        )

    // The profile screen's events, each tracked as its ProfileAnalytics event.
    fun trackProfileAccountClick() = tokenStore.trackProfileAccountClick()

    /**
     * The rating click is sent as the profile rating event.
     */
    fun trackRateBazaarClick() = tokenStore.trackProfileRatingClick()

    fun trackSocialMediaClick(name: String) = tokenStore.trackSocialMediaClick(name)

    fun trackEditProfilePhotoClick() = tokenStore.trackProfilePictureClick()

    fun trackGoToLoginProfileTabClick() = tokenStore.trackLoginClick()

    /**
     * A banner click is sent through the tax banner visibility event, carrying the status it was
     * given.
     */
    fun trackOnTaxBannerClick(status: String) = tokenStore.trackTaxBannerVisibility(status)

    // The menu item's name, as the fragment passes it, gives the item's own event.
    fun onProfileMenuItemClick(name: String) = tokenStore.trackEvent(AccountMenuItem.valueOf(name).eventName)

    /**
     * Clears the session; uiStateFlow then follows the emptied user to the guest state.
     */
    fun logout() {
        // The logout event is sent synchronously before the clear is launched, so it goes out even
        // if the coroutine never runs.
        tokenStore.trackLogoutClick()
        // The clear runs in viewModelScope, so logout returns without waiting, and clearing the
        // view model cancels a clear that is still running.
        viewModelScope.launch { clearSessionContinuation() }
    }

    /**
     * Uploads the picture at [path] and shows it once the upload succeeds.
     */
    suspend fun uploadPicture(path: String) {
        // Suspends until the use case's flow completes. Each emitted result is applied in order,
        // and changeUserPicture ignores failures.
        profileSource.execute(path).collect { changeUserPicture(it) }
    }
}
