/*
 * A serializable pair of token and refresh token, plus an expiresAt string whose default lets that
 * key be missing from the JSON.
 */
package com.tech.bazaar.network.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResponse(
    @SerialName("token")
    val token: String,
    @SerialName("refreshToken")
    val refreshToken: String,
    @SerialName("expiresAt")
    val expiresAt: String = ""
)
