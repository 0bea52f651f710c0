/*
 * Address record read and written by Moshi under keys matching the property names, where address,
 * latitude and longitude are required and zoneId, cityId, townId and ucId default to null when
 * absent.
 */
package com.tech.bazaar.topup.data.local.cache

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressPrefs(
    @Json(name = "id") val id: String?,
    @Json(name = "address") val address: String,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "city") val city: String?,
    @Json(name = "zoneId") val zoneId: String? = null,
    @Json(name = "cityId") val cityId: String? = null,
    @Json(name = "townId") val townId: String? = null,
    @Json(name = "ucId") val ucId: String? = null,
)
