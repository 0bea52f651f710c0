/*
 * Token refresh reply read from JSON. Token and refreshToken are required, and expiresAt falls
 * back to its declared default when absent.
 */
package com.dorbelia.core_network.token

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenResponse(
    @Json(name = "token")
    val token: String,
    @Json(name = "refreshToken")
    val refreshToken: String,
    @Json(name = "expiresAt")
    val expiresAt: String = ""
)
