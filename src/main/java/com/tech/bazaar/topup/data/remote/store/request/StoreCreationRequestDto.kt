/*
 * Request body for creating a store, with a nested user that holds only its userId. The Kotlin
 * names userRequestDto and addressRequestDto map to the JSON keys user and address. address and
 * storeTypeValue default to null, while the other five fields are required.
 */
package com.tech.bazaar.topup.data.remote.store.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.topup.data.remote.address.request.AddressRequestDto

@JsonClass(generateAdapter = true)
data class StoreCreationRequestDto(
    @Json(name = "name") val name: String,
    @Json(name = "ownerName") val ownerName: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "storeType") val storeType: String,
    @Json(name = "user") val userRequestDto: UserRequestDto,
    @Json(name = "address") val addressRequestDto: AddressRequestDto? = null,
    @Json(name = "storeTypeValue") val storeTypeValue: String?=null,
) {
    @JsonClass(generateAdapter = true)
    data class UserRequestDto(
        @Json(name = "userId") val userId: String
    )
}
