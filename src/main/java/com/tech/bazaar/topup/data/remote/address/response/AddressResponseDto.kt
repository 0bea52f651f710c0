/*
 * Holds an address as returned by the server: a required id plus the same required and optional
 * fields as the request form.
 */
package com.tech.bazaar.topup.data.remote.address.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi looks up AddressResponseDtoJsonAdapter by this class's name.
 */
@JsonClass(generateAdapter = true)
data class AddressResponseDto(
    @param:Json(name = "id")
    val id: String,
    @param:Json(name = "address")
    val address: String,
    @param:Json(name = "latitude")
    val latitude: Double,
    @param:Json(name = "longitude")
    val longitude: Double,
    @param:Json(name = "city")
    val city: String,
    @param:Json(name = "zoneId")
    val zoneId: String? = null,
    @param:Json(name = "cityId")
    val cityId: String? = null,
    @param:Json(name = "townId")
    val townId: String? = null,
    @param:Json(name = "ucId")
    val ucId: String? = null,
)
