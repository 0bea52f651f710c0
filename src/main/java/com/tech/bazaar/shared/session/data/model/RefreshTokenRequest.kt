/*
 * Serializable refresh-token request whose properties appear in JSON as "username" and "token";
 * both are required.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenRequest(
    @SerialName("username")
    val userName: String,
    @SerialName("token")
    val refreshToken: String,
)
