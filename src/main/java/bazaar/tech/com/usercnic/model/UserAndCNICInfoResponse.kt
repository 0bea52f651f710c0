/*
 * Models the status response; storeStatus maps to userStatus, and profileStatus falls back to
 * NOT_AVAILABLE when the JSON omits it.
 */
package bazaar.tech.com.usercnic.model

import com.dorbelia.model.cinic.VerificationStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAndCNICInfoResponse(
    @Json(name = "storeStatus")
    val userStatus: String,
    @Json(name = "reason")
    val reason: String,
    @Json(name = "profileStatus")
    val profileStatus: VerificationStatus = VerificationStatus.NOT_AVAILABLE,
)
