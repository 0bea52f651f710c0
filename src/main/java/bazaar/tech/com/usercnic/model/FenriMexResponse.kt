/*
 * Holds a response parsed from JSON by generated Moshi adapters; @Json names map properties to
 * keys, and only verificationStatus and the nested reasonPhrase have defaults.
 */
package bazaar.tech.com.usercnic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import verification.VerificationStatus

@JsonClass(generateAdapter = true)
 data class FenriMexResponse(
    @Json(name = "nationalId") val nationalId: String,
    @Json(name = "frontImageId") val frontCnicImageId: String,
    @Json(name = "backImageId") val backCnicImageId: String,
    @Json(name = "userImageId") val userImgId: String?,
    @Json(name = "verificationStatus") val verificationStatus: VerificationStatus? = null,
    @Json(name = "reason") val reason: Reason
)
{
    /**
     * reasonPhrase falls back to "" only when its key is absent; reasonCode has no default.
     */
    @JsonClass(generateAdapter = true)
    data class Reason(@Json(name = "reasonPhrase") val reasonPhrase: String? = "", @Json(name = "reasonCode") val reasonCode: String)

}
