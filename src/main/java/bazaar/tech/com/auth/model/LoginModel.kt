/*
 * Login request body that pairs a username and password with a ClientInfo, written and read by
 * LoginModelJsonAdapter.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginModel(
    @Json(name = "username") val username: String,
    @Json(name = "password") val password: String,

    @Json(name = "clientInfo") val clientInfo: ClientInfo
)
