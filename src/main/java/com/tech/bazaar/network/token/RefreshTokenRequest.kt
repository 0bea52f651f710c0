/*
 * A serializable pair of user name and refresh token, written under the JSON keys "username" and
 * "token".
 */
package com.tech.bazaar.network.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenRequest(
    @SerialName("username")
    val userName: String,
    @SerialName("token")
    val refreshToken: String
)
