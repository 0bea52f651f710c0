/*
 * Carries a required device id and a required string-to-string attribute map for JSON.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestUserSessionRequest(
    @Json(name = "deviceId") val deviceId: String,
    @Json(name = "userAttributes") val userAttributes: Map<String, String>,
)
