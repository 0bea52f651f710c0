/*
 * Login result carrying the tokens and user details. expiresAt and fullName default to "" when
 * their keys are missing.
 */
package com.tech.bazaar.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "token") val token: String,
    @Json(name = "userInfo") val userInfo: UserInfo,
    @Json(name = "refreshToken") val refreshToken: String,
    @Json(name = "expiresAt") val expiresAt: String = ""
) {
    @JsonClass(generateAdapter = true)
    data class UserInfo(
        @Json(name = "id") val id: String,
        @Json(name = "fullName") val fullName: String = "",
        @Json(name = "phoneNumber") val phone: String,
        @Json(name = "nationalId") val nationalId: String?
    )
}
