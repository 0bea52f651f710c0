/*
 * Request body carrying a phone number, hash token and OTP; all three are non-null strings.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateSignUpOtpRequest(
  @Json(name = "phoneNumber")
  val phoneNumber: String,
  @Json(name = "hashToken")
  val hashToken: String,
  @Json(name = "otp")
  val otp: String
)
