/*
 * Holds a serializable token-refresh response and maps it field by field onto RenewToken.
 */
package com.tech.bazaar.shared.session.data.model

import session.RenewToken

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResponse(
    val token: String,
    val refreshToken: String,
    val expiresAt: String = ""
) {
    /**
     * An absent expiresAt passes through as an empty string.
     */
    fun toRenewToken() = RenewToken(
        token = token,
        refreshToken = refreshToken,
        expiresAt = expiresAt
    )
}
