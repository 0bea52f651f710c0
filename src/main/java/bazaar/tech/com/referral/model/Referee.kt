/*
 * Holds a referee's name and status, both required non-null JSON strings.
 */
package bazaar.tech.com.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Referee(
    @Json(name = "name") val name: String,
    @Json(name = "status") val status: String
)
