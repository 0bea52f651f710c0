/*
 * Models a session reply with a token, refresh token and expiry all kept as strings, plus a nested
 * user record read from the "guestUerInfo" key. Every top-level field is required.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestUserSessionResponse(
    @Json(name = "token") val token: String,
    @Json(name = "refreshToken") val refreshToken: String,
    @Json(name = "expiresAt") val expiresAt: String,
    @Json(name = "guestUerInfo") val userInfo: UserInfo
) {
    /**
     * Only id is non-null; each other user field may be null in the JSON, and the generated
     * adapter also leaves it null when its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class UserInfo(
        @Json(name = "id") val id: String,
        @Json(name = "fullName") val fullName: String?,
        @Json(name = "phoneNumber") val phoneNumber: String?,
        @Json(name = "nationalId") val nationalId: String?,
        @Json(name = "countryCode") val countryCode: String?,
        @Json(name = "accountStatus") val accountStatus: String?,
        @Json(name = "email") val email: String?,
        @Json(name = "organizationId") val organizationId: String?
    )
}
