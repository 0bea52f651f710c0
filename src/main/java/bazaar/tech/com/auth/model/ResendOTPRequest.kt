/*
 * Holds a token and a factor type, both defaulting to empty strings; factorType uses the JSON key
 * resendFactorType.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendOTPRequest(

    @Json(name = "token")
    val token: String = "",

    @Json(name = "resendFactorType")
    val factorType: String = ""
)
