/*
 * Holds a store record read from a JSON response, with each property bound to a JSON key by @Json;
 * only imageId and storeTypeValue are nullable, and they default to null when their key is absent.
 */
package com.tech.bazaar.topup.data.remote.store.response

import com.tech.bazaar.topup.data.remote.address.response.AddressResponseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreResponseDataDto(
    @Json(name = "name") val name: String,
    @Json(name = "ownerName") val ownerName: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "storeType") val storeType: String,
    @Json(name = "status") val status: String,
    @Json(name = "imageId") val imageId: String? = null,
    @Json(name = "user") val userResponseDto: UserResponseDto,
    @Json(name = "address") val addressResponseDto: AddressResponseDto,
    @Json(name = "storeTypeValue") val storeTypeValue: String? = null
) {

    /**
     * Nested object under the user key, carrying only the user id.
     */
    data class UserResponseDto(
        @Json(name = "userId") val userId: String
    )
}
