/*
 * Holds the profile-and-account screen state in a StateFlow and rebuilds it on demand from the
 * user repository. The flow starts with placeholder profiles made of empty strings, a zero
 * location, a guest role and a non-filer badge. It changes only when refreshUiState runs. That
 * method reads the current user, store name, coordinates and role name, derives display values and
 * flags, and publishes one new ProfileAccountUiState. Collectors read uiStateFlow, a read-only
 * view of the same mutable flow.
 */
package bazaar.tech.com.profile.viewmodel

import androidx.lifecycle.ViewModel

import com.dorbelia.model.IncomeTaxStatus
import com.google.android.gms.maps.model.LatLng

import featureflags.FeatureFlags

import formatting.PhoneFormatter

import java.net.URI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import preferences.PreferenceStore

import profilemodel.AppProfile
import profilemodel.TaxStatusBadge
import profilemodel.UserProfile
import profilemodel.ViewConfig

import repository.UserRepository

import roles.UserRole

import theme.AppColors

class ProfileAccountViewModel(private val userRepository: UserRepository,
                              private val preferences: PreferenceStore,
                              private val featureFlags: FeatureFlags) : ViewModel() {

    /**
     * Seeded with placeholder values so collectors have a state before the first refresh; all
     * three view flags start false.
     */
    private val uiState: MutableStateFlow<ProfileAccountUiState> =
        MutableStateFlow(ProfileAccountUiState(buildDefaultUserProfile(), buildDefaultAppProfile(), buildDefaultViewConfig(false, false, false)))
    public val uiStateFlow: StateFlow<ProfileAccountUiState> = uiState.asStateFlow()

    /**
     * Value equality over the three parts lets StateFlow drop an assignment equal to the current
     * state, so a refresh that derives the same profile does not emit again.
     */
    class ProfileAccountUiState(public val userProfile: UserProfile,
                                public val appProfile: AppProfile,
                                public val viewConfig: ViewConfig) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if ((other !is ProfileAccountUiState)) return false
            if ((userProfile != other.userProfile)) return false
            if ((appProfile != other.appProfile)) return false
            if ((viewConfig != other.viewConfig)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = userProfile.hashCode()
            result = (31*result) + appProfile.hashCode()
            result = (31*result) + viewConfig.hashCode()
            return result
        }

        override fun toString(): String {
            return (((((("ProfileAccountUIState(userProfile=" + userProfile) + ", appProfile=") + appProfile) + ", viewConfig=") + viewConfig) + ")")
        }
    }

    /**
     * Must be called to replace the placeholder state; each call reads the repository afresh and
     * overwrites the whole state, so nothing from an earlier refresh survives.
     */
    public fun refreshUiState() {
        val user = userRepository.currentUser
        // A missing user or phone gives an empty string rather than a formatted value.
        val phone = user?.phone?.let { PhoneFormatter.format(it) } ?: ""
        val company = userRepository.currentUser?.company ?: ""
        // A non-empty company name wins over the first name: company "" with first name "A" gives
        // "A", while company "B" gives "B"; a missing user gives "".
        val name = if (company.length <= 0) (userRepository.currentUser?.firstName ?: "") else company
        val avatarUrl = buildImageUri(user?.imageId)
        val storeName = userRepository.storeName()
        // city holds the latitude and zone holds the longitude; together they form the LatLng
        // address.
        val city = userRepository.latitude()
        val zone = userRepository.longitude()
        val address = LatLng(city, zone)
        // Any exception from valueOf, such as for a role name with no matching constant, falls
        // back to GUEST.
        val userRole = try { UserRole.valueOf(userRepository.roleName()) } catch (e: Exception) { UserRole.GUEST }
        val status = user?.filingStatus
        var taxStatus: TaxStatusBadge? = null
        // A badge is built only when isBuyerOrHouseHold is false; a missing user counts as a buyer
        // and gets no badge, unlike the placeholder state. Only INACTIVE_FILER gives the non-filer
        // badge, and any other status, null included, shows as filer.
        if (!((userRepository.currentUser?.isBuyerOrHouseHold ?: true))) {
            if ((status == IncomeTaxStatus.INACTIVE_FILER)) taxStatus = TaxStatusBadge(AppColors.nonFilerBadgeColor, AppColors.nonFilerBadgeContentColor, "Tax Non-Filer")
            else taxStatus = TaxStatusBadge(AppColors.filerBadgeColor, AppColors.filerBadgeContentColor, "Tax Filer")
        }
        val userProfile = UserProfile(phone, name, avatarUrl, storeName, address, userRole, taxStatus)
        // The version text is fixed here, while the placeholder state uses an empty string.
        val appProfile = AppProfile("10.61.2")
        // isLocationHidden below is true only for a consumer whose latitude and longitude are both
        // non-zero; a consumer at latitude 0.0 gets false whatever the longitude.
        val isConsumer = (user?.isConsumer ?: false)
        // both coordinates are read even when the user is not a consumer
        val isLocationHidden = (isConsumer and (userRepository.latitude() != (0.0)) and (userRepository.longitude() != (0.0)))
        val isVerifyShow = (userRepository.currentUser?.isConsumer ?: false)
        val isBuyer = userRepository.currentUser?.isBuyerOrHouseHold ?: true

        // isSeller is the negation of isBuyerOrHouseHold, so a missing user is treated as a
        // non-seller.
        val viewConfig = buildDefaultViewConfig(isLocationHidden, isVerifyShow, !isBuyer)
        uiState.value = ProfileAccountUiState(userProfile, appProfile, viewConfig)
    }

    private fun buildDefaultUserProfile() = UserProfile("", "", URI(""), "", LatLng(0.0, 0.0), UserRole.GUEST,
        TaxStatusBadge(AppColors.defaultBadgeColor, AppColors.defaultBadgeContentColor, "Tax Non-Filer"))
    private fun buildDefaultViewConfig(isLocationHidden: Boolean, isVerifyShow: Boolean, isSeller: Boolean) = ViewConfig(isLocationHidden, isVerifyShow, isSeller)

    companion object {
        // A null or empty id gives an empty URI instead of an image address built from the id.
        private fun buildImageUri(imageId: String?) =
            if (imageId.isNullOrEmpty()) URI("") else URI("https://api.marketplace.example/v1/edge/document/customer/image/$imageId")

        private fun buildDefaultAppProfile() = AppProfile("")
    }
}
