package bazaar.tech.com.signup.model

import h10.Json
import h10.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequestParam(

	@Json(name = "user")
	val user: SignupUserRequestModel,

	@Json(name = "store")
	val store: CreateStoreRequestForConsumerModel,
)
