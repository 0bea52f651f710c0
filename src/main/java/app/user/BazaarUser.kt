/*
 * A serializable user record holding profile, token, zone, identity-document image ids and
 * verification fields, with helpers that classify the customer channel and the verification state.
 * Most strings default to empty, the channel to GENERAL_TRADE and the status to NOT_AVAILABLE. A
 * default-built user therefore is neither institutional, HORECA nor pending.
 */
package app.user

import com.tech.bazaar.onboarding.model.ZoneDetailsModel
import java.io.Serializable

/**
 * Java serialization also writes zoneDetails, so a non-null ZoneDetailsModel must be Serializable,
 * or writing throws NotSerializableException.
 */
data class BazaarUser(
    val userId: String = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val phone: String? = "",
    val company: String? = "",
    val email: String? = "",
    val address: String? = "",
    val authToken: String? = "",
    val refreshToken: String? = "",
    val expiresAt: String? = "",

    val zoneId: String = "",
    val zoneDetails: ZoneDetailsModel? = null,
    val imageId: String? = "",

    val nationalId: String? = "",
    val cnicFrontImageId: String? = "",
    val cnicBackImageId: String? = "",
    val userSelfieImageId: String? = "",

    val verificationFailedReason: String? = "",
    val status: String? = "",
    val profileVerificationStatus: VerificationStatus2? = VerificationStatus2.NOT_AVAILABLE,
    val customerChannel: String = "GENERAL_TRADE"
) : Serializable {
    /**
     * True only for the exact strings CORPORATE, OFFICES_INSTITUTIONS and STREET. The comparison
     * is case-sensitive, so corporate returns false.
     */
    fun hasInstitutionalChannel() =
        customerChannel == "CORPORATE" ||
                customerChannel == "OFFICES_INSTITUTIONS" ||
                customerChannel == "STREET"

    /** A hotel, restaurant or caterer (the HORECA channel) onboards with its own forms. */
    fun isHoreca() = customerChannel == "HORECA"

    /** The customer's national id waits for review. */
    fun isPendingInProgress() = profileVerificationStatus == VerificationStatus2.PENDING
}
