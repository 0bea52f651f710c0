/*
 * Holds a store's cached profile as a Moshi-mapped data class, with the store's user and address
 * nested as their own objects under the JSON keys "user" and "address".
 */
package com.tech.bazaar.topup.data.local.cache

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only imageId and storeTypeValue have defaults, so JSON may omit them; every other field must be
 * present.
 */
@JsonClass(generateAdapter = true)
data class StorePrefs(
    @Json(name = "name") val name: String,
    @Json(name = "ownerName") val ownerName: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "storeType") val storeType: String,
    @Json(name = "status") val status: String,
    @Json(name = "imageId") val imageId: String? = null,
    @Json(name = "user") val userPrefs: UserPrefs,
    @Json(name = "address") val addressPrefs: AddressPrefs,
    @Json(name = "storeTypeValue") val storeTypeValue: String? = null,
)
