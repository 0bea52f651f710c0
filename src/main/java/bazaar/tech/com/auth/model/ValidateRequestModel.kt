/*
 * Pairs a required token and factor data with optional client info. A Moshi adapter is generated
 * because of the JsonClass annotation.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateRequestModel(
    @Json(name = "token")
    val token: String,
    @Json(name = "factorData")
    val factorData: String,
    @Json(name = "clientInfo")
    val clientInfo: ClientInfo?,
)
