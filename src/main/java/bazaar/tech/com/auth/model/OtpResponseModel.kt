/*
 * Response holding a required hashKey string read from the JSON key of the same name.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpResponseModel(
    @Json(name = "hashKey") val hashKey: String
)
