/*
 * Converts the repository's current user into the BazaarUser model that the lending module
 * expects. Most fields are copied one to one. The zone details are rebuilt level by level, and the
 * verification status is turned from a string into an enum value.
 */
package app.di10

import app.lending2.LendingStatusProvider
import app.user.BazaarUser
import app.user.VerificationStatus2
import bazaar.tech.com.base.BazaarUserRepository
import com.tech.bazaar.onboarding.model.ZoneDetailsModel

class UserProfileProvider(
    private val userState: BazaarUserRepository
) : LendingStatusProvider {

    /**
     * With no user held, the result is a default BazaarUser and none of the mapping below runs.
     */
    override fun getLendingStatus(): BazaarUser {
        return userState.currentUser?.let {
            // Missing data at any of the four levels, or missing zoneDetails as a whole, gives a
            // Zone of three empty strings rather than null. The result always has all four levels.
            val zoneDetails = ZoneDetailsModel(
                city = ZoneDetailsModel.Zone(it.zoneDetails?.city?.id?:"",it.zoneDetails?.city?.name?:"",it.zoneDetails?.city?.status?:""),
                zone = ZoneDetailsModel.Zone(it.zoneDetails?.zone?.id?:"",it.zoneDetails?.zone?.name?:"",it.zoneDetails?.zone?.status?:""),
                town = ZoneDetailsModel.Zone(it.zoneDetails?.town?.id?:"",it.zoneDetails?.town?.name?:"",it.zoneDetails?.town?.status?:""),
                uc = ZoneDetailsModel.Zone(it.zoneDetails?.uc?.id?:"",it.zoneDetails?.uc?.name?:"",it.zoneDetails?.uc?.status?:"")
            )
            // profileVerificationStatus is mapped by enum name through valueOf, so null becomes
            // NOT_AVAILABLE. Any string that is not the name of a VerificationStatus2 constant
            // throws IllegalArgumentException.
            BazaarUser(
                userId = it.userId,
                firstName = it.firstName,
                lastName = it.lastName,
                phone = it.phone,
                company = it.company,
                email = it.email,
                address = it.address,
                authToken = it.authToken,
                refreshToken = it.refreshToken,
                expiresAt = it.expiresAt,
                zoneId = it.zoneId,
                zoneDetails = zoneDetails,
                imageId = it.imageId,
                nationalId = it.nationalId,
                cnicFrontImageId = it.cnicFrontImageId,
                cnicBackImageId = it.cnicBackImageId,
                userSelfieImageId = it.userSelfieImageId,
                verificationFailedReason = it.verificationFailedReason,
                status = it.status,
                profileVerificationStatus = VerificationStatus2.valueOf(it.profileVerificationStatus?:"NOT_AVAILABLE"),
                customerChannel = it.customerChannel
            )
        } ?: BazaarUser()
    }
}
