package bazaar.tech.com.signup.model

import h10.Json
import h10.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateOtpResponse(
	@Json(name = "hashToken")
	val hashToken: String,
	@Json(name = "expiry")
	val expiry: String
)
