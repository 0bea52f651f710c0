/*
 * Holds one store address with its coordinates, a type string and nested zone details, each mapped
 * to a JSON key of the same name through Moshi annotations. Only additionalInfo declares a default
 * value, so it is the only field that may be absent when the class is built.
 */
package com.dorbelia.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreAddressInfoDto(
    @Json(name="id")
    val id: String,
    @Json(name="address")
    val address:String,
    @Json(name="latitude")
    val latitude: Double,
    @Json(name="longitude")
    val longitude: Double,
    @Json(name="storeAddressType")
    val storeAddressType: String,
    @Json(name="additionalInfo")
    val additionalInfo: String="",
    @Json(name="zoneResponseDto")
    val zoneResponseDto: ZoneDetailsModel
){
    /**
     * The no-argument constructor fills every field with fixed sample values, including four zone
     * entries built from the same name and status strings.
     */
    constructor(): this(
        id = "abc",
        address = "Sample Store",
        latitude = 10.0,
        longitude = 20.0,
        storeAddressType = "HOME_ADDRESS",
        additionalInfo = "",
        zoneResponseDto = ZoneDetailsModel(
            city = ZoneDetailsModel.Zone(id="cityId",name="name",status="status"),
            zone = ZoneDetailsModel.Zone(id="zoneId",name="name",status="status"),
            town = ZoneDetailsModel.Zone(id="townId",name="name",status="status"),
            uc = ZoneDetailsModel.Zone(id="ucId",name="name",status="status"),
        )
    )

}
