/*
 * Four non-null string IDs whose JSON keys are the same as the property names.
 */
package com.dorbelia.game_wheel.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZoneInfoModel(
    @Json(name = "ucId")
    val ucId: String,

    @Json(name = "townId")
    val townId: String,

    @Json(name = "zoneId")
    val zoneId: String,

    @Json(name = "cityId")
    val cityId: String,
)
