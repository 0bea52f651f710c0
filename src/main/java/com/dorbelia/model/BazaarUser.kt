/*
 * A serializable user profile that can be decoded from JSON keyed by either full property names or
 * single-letter aliases, since each property lists both through JsonNames. Encoding writes the
 * property names. The helper methods derive yes-or-no answers and an id from fields of the decoded
 * record.
 */
package com.dorbelia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Every property has a default, so decoding succeeds when a key is absent. A record with no
 * channel counts as GENERAL_TRADE, and one with no tax status is not an active filer.
 */
@Serializable
data class BazaarUser(
    @JsonNames("userId", "a") val userId: String = "",
    @JsonNames("firstName", "b") var firstName: String? = "",
    @JsonNames("lastName", "c") val lastName: String? = "",
    @JsonNames("phone", "d") val phone: String? = "",
    @JsonNames("company", "e") var company: String? = "",
    @JsonNames("email", "f") val email: String? = "",
    @JsonNames("address", "g") val address: String? = "",
    @JsonNames("authToken", "h") var authToken: String? = "",
    @JsonNames("refreshToken", "i") var refreshToken: String? = "",
    @JsonNames("expiresAt", "j") val expiresAt: String? = "",
    @JsonNames("zoneId", "k") val zoneId: String = "",
    @JsonNames("zoneDetails", "l") val zoneDetails: ZoneDetailsModel? = null,
    @JsonNames("imageId", "m") var imageId: String? = "",
    @JsonNames("nationalId", "n") var nationalId: String? = "",
    @JsonNames("cnicFrontImageId", "o") var cnicFrontImageId: String? = "",
    @JsonNames("cnicBackImageId", "p") var cnicBackImageId: String? = "",
    @JsonNames("userSelfieImageId", "q") var userSelfieImageId: String? = "",
    @JsonNames("verificationFailedReason", "r") var verificationFailedReason: String? = "",
    @JsonNames("status", "s") var status: String? = "",
    @JsonNames("profileVerificationStatus", "t") var profileVerificationStatus: String? = "NOT_AVAILABLE",
    @JsonNames("customerChannel", "u") var customerChannel: String = "GENERAL_TRADE",
    @JsonNames("partnerChannels", "v") val partnerChannels: List<PartnerChannelModel>? = emptyList(),
    @JsonNames("latitude", "B") val latitude: Double? = 0.0,
    @JsonNames("longitude", "I") val longitude: Double? = 0.0,
    @JsonNames("isReferee", "M") var isReferee: Boolean = true,
    @JsonNames("storeImageId", "N") var storeImageId: String? = "",
    @JsonNames("ntn", "O") var ntn: String? = "",
    @JsonNames("storeType", "P") var storeType: String? = "",
    @JsonNames("incomeTaxStatus", "Q") var incomeTaxStatus: String? = null,
    @JsonNames("isProfileVerified", "R") var isProfileVerified: Boolean? = true,
) {
    // The elvis covers the whole safe-call chain, so a null zoneDetails or a null uc gives ""
    // rather than null.
    fun getUcId(): String {
        return zoneDetails?.uc?.id ?: ""
    }

    fun isConsumer(): Boolean {
        return customerChannel == "CONSUMER"
    }

    // For example, "KARACHI_EAST_GT" gives true and "CONSUMER" gives false. The comparison is
    // exact and case-sensitive.
    fun isGeneralTradeOrKarachiEastGt(): Boolean {
        return  (customerChannel == "GENERAL_TRADE" || customerChannel == "KARACHI_EAST_GT")
    }

    // The default null status, or any other value, gives false.
    fun isActiveFiler(): Boolean {
        return incomeTaxStatus == "ACTIVE_FILER"
    }

    // A missing verification flag counts as verified.
    fun isProfileVerified(): Boolean {
        // Without parentheses, the name here refers to the nullable property, not to this
        // function.
        return isProfileVerified ?: true
    }


}
