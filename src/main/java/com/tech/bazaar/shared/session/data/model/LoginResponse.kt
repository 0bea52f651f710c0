package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

/**
 * Omitted expiresAt, legacyToken and mfaToken default to empty strings; an explicit null stays
 * null.
 */
@Serializable
data class LoginResponse(
    val token: String,
    val legacyToken: String? = "",
    val refreshToken: String,
    val expiresAt: String = "",
    val userInfo: UserInfo,
    val mfaToken: String? = ""
) {

    @Serializable
    data class UserInfo(
        val id: String,
        val fullName: String?,
        val phoneNumber: String,
        val nationalId: String?
    )

    // Logged in only when a token is present and no MFA step is pending.
    fun hasLoggedIn(): Boolean = mfaToken.isNullOrEmpty() && token.isNotEmpty()

    /**
     * True whenever an MFA step is pending, even if a token is also present.
     */
    fun hasMfaToken(): Boolean = !mfaToken.isNullOrEmpty()
}
