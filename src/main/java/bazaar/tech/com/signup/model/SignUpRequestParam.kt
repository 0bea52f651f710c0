/*
 * Holds a SignupUserRequestModel under the JSON key "user" and a
 * CreateStoreRequestForConsumerModel under "store".
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequestParam(

	@Json(name = "user")
	val user: SignupUserRequestModel,

	@Json(name = "store")
	val store: CreateStoreRequestForConsumerModel,
)
