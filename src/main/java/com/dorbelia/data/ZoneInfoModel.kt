package com.dorbelia.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * POJO for Zone Info API response
 */

@JsonClass(generateAdapter = true)
data class ZoneInfoModel(
    @Json(name = "ucId") val ucId: String,
    @Json(name = "townId") val townId: String,
    @Json(name = "zoneId") val zoneId: String,
    @Json(name = "cityId") val cityId: String
)
