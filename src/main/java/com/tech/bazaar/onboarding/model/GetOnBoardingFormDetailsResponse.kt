/*
 * Models the onboarding form details returned to the client: identity and image ids, verification
 * status, store data, a nested owner and a reason. Each class carries @JsonClass(generateAdapter =
 * true), so Moshi uses a generated adapter for it. The JSON key "reason" maps to kycOwnerReason
 * and "userName" maps to name. The id, status, owner and reason fields default to null, while
 * customerChannel, name, storeAddress and storeName default to "".
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOnBoardingFormDetailsResponse(
    @Json(name = "nationalId")
    val nationalId: String? = null,
    @Json(name = "frontImageId")
    val frontImageId: String? = null,
    @Json(name = "backImageId")
    val backImageId: String? = null,
    @Json(name = "verificationStatus")
    val verificationStatus: String? = null,
    @Json(name = "userImageId")
    val userImageId: String? = null,
    @Json(name = "owner")
    val owner: Owner? = null,
    @Json(name = "reason")
    val kycOwnerReason: KycOwnerReason? = null,
    @Json(name = "customerChannel")
    val customerChannel: String? = "",
    @Json(name = "userName")
    val name: String? = "",
    @Json(name = "storeAddress")
    val storeAddress: String? = "",
    @Json(name = "storeName")
    val storeName: String? = ""
) {
    /**
     * Holds the owner's name, national id, phone and image ids; an absent key becomes "".
     */
    @JsonClass(generateAdapter = true)
    data class Owner(
        @Json(name = "name")
        val name: String? = "",
        @Json(name = "nationalId")
        val nationalId: String? = "",
        @Json(name = "phoneNumber")
        val phoneNumber: String? = "",
        @Json(name = "cnicFrontImageId")
        val cnicFrontImageId: String? = "",
        @Json(name = "cnicBackImageId")
        val cnicBackImageId: String? = "",
        @Json(name = "ownerImageId")
        val ownerImageId: String? = ""
    )

    /**
     * Holds the reason phrase and code attached to the form details, each defaulting to "" when
     * absent.
     */
    @JsonClass(generateAdapter = true)
    data class KycOwnerReason(
        @Json(name = "reasonPhrase")
        val reasonPhrase: String? = "",
        @Json(name = "reasonCode")
        val reasonCode: String? = ""
    )
}
