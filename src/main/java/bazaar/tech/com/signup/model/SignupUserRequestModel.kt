/*
 * Carries a phone number, a hash token, optional clientInfo and a nested CreateUserRequestModel;
 * only clientInfo may be null.
 */
package bazaar.tech.com.signup.model

import bazaar.tech.com.auth.model.ClientInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupUserRequestModel(

	@Json(name = "phoneNumber")
	val phoneNumber: String,

	@Json(name = "hashToken")
	val hashToken: String,

	@Json(name = "clientInfo")
	val clientInfo: ClientInfo?,

	@Json(name = "user")
	val user: CreateUserRequestModel,
)
