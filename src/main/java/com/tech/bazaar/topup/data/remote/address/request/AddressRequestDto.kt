/*
 * Holds an address to send: the text, coordinates and city are required, while the four area ids
 * default to null and may be left out.
 */
package com.tech.bazaar.topup.data.remote.address.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the matching adapter by its class name, AddressRequestDtoJsonAdapter, in this
 * package.
 */
@JsonClass(generateAdapter = true)
data class AddressRequestDto(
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
