/*
 * Decodes a payload with a national id, three image ids, an optional verification status and a
 * nested Reason; SerialName maps the JSON keys to differently named Kotlin properties.
 */
package com.tech.bazaar.shared.profile.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FenriMexResponse(
    val nationalId: String,
    @SerialName("frontImageId")
    val frontCnicImageId: String,
    @SerialName("backImageId")
    val backCnicImageId: String,
    @SerialName("userImageId")
     var userImgId: String?,
    @SerialName("profileVerificationStatus")
    val verificationStatus: String? = null,
    val reason: Reason
) {
    /**
     * reasonPhrase has a default, so its key may be absent from the input; reasonCode has none and
     * must be present.
     */
    @Serializable
    data class Reason(var reasonPhrase: String? = "", var reasonCode: String)
}
