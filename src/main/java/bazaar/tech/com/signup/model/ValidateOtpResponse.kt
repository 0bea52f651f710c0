/*
 * Holds a hash token and its expiry, both required strings read from JSON.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateOtpResponse(
	@Json(name = "hashToken")
	val hashToken: String,
	@Json(name = "expiry")
	val expiry: String
)
