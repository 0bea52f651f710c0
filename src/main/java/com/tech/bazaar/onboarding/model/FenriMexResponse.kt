/*
 * Models an identity verification response. The national id and both image ids are non-null,
 * userImgId may be null, and verificationStatus defaults to null. The nested Reason carries a
 * required code and an optional phrase.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.user.VerificationStatus2

@JsonClass(generateAdapter = true)
data class FenriMexResponse(
    @Json(name = "nationalId") val nationalId: String,
    @Json(name = "frontImageId") val frontCnicImageId: String,
    @Json(name = "backImageId") val backCnicImageId: String,
    @Json(name = "userImageId") val userImgId: String?,
    @Json(name = "verificationStatus") val verificationStatus: VerificationStatus2? = null,
    @Json(name = "reason") val reason: Reason
) {
    @JsonClass(generateAdapter = true)
    data class Reason(
        @Json(name = "reasonPhrase") val reasonPhrase: String? = "",
        @Json(name = "reasonCode") val reasonCode: String
    )
}
