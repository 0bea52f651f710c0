/*
 * Request body holding one required phoneNumber, sent under the same JSON key.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpRequestModel(
    @Json(name = "phoneNumber") val phoneNumber: String
)
