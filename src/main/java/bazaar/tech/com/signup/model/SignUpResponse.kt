/*
 * Groups a store's id and name, auth and refresh tokens, an expiry, the owner's name and phone, a
 * nested address, a status and a customer channel; every field is required and non-null.
 */
package bazaar.tech.com.signup.model

import com.dorbelia.model.StoreAddressInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * expiresAt is kept as a String, and no date parsing happens here.
 */
@JsonClass(generateAdapter = true)
data class SignUpResponse(

	@Json(name = "storeId")
	val storeId: String,

	@Json(name = "storeName")
	val storeName: String,

	@Json(name = "authToken")
	val authToken: String,

	@Json(name = "refreshToken")
	val refreshToken: String,

	@Json(name = "expiresAt")
	val expiresAt: String,

	@Json(name = "ownerName")
	val ownerName: String,

	@Json(name = "phone")
	val phone: String,

	@Json(name = "address")
	val address: StoreAddressInfoDto,

	@Json(name = "status")
	val status: String,

	@Json(name = "customerChannel")
	val customerChannel: String,
)
