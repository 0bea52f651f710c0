/*
 * Moshi models with generated adapters for an identity-document response. The @Json names map JSON
 * keys onto differently named properties, for example "frontImageId" onto frontCnicImageId.
 */
package com.dorbelia.model

import com.dorbelia.model.cinic.VerificationStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenriMexResponse(
    @Json(name = "nationalId") val nationalId: String,
    @Json(name = "frontImageId") val frontCnicImageId: String,
    @Json(name = "backImageId") val backCnicImageId: String,
    @Json(name = "userImageId") val userImgId: String?,
    @Json(name = "profileVerificationStatus") val verificationStatus: VerificationStatus? = null,
    @Json(name = "reason") val reason: Reason
) {
    /**
     * Reason is required on the parent, so a missing or null key fails parsing. A missing
     * reasonPhrase defaults to "", but an explicit null stays null.
     */
    @JsonClass(generateAdapter = true)
    data class Reason(
        @Json(name = "reasonPhrase") val reasonPhrase: String? = "",
        @Json(name = "reasonCode") val reasonCode: String
    )
}
