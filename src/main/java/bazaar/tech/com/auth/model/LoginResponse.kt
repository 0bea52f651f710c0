/*
 * Login result with tokens, an expiry string and the user's details; expiresAt and mfaToken
 * default to empty strings when their keys are absent.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val token: String,
    val legacyToken: String?,
    val refreshToken: String,
    val expiresAt:String = "",
    val userInfo: UserInfo,
    val mfaToken: String? = "",
) {

    @JsonClass(generateAdapter = true)
    data class UserInfo(
        val id: String,
        val fullName: String?,
        val phoneNumber: String,
        val nationalId: String?
    )
}
