/*
 * Pairs a username with a refresh token; the refresh token uses the JSON key "token".
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenewTokenModel(
    @Json(name = "username") val username: String,
    @Json(name = "token") val refreshToken: String
)
