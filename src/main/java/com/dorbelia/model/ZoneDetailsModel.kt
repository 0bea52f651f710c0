/*
 * Describes four place levels, each with the same id, name and status shape, so it can be decoded
 * and encoded by both kotlinx.serialization and Moshi. Moshi uses only the name in each @Json,
 * while kotlinx decoding also accepts the second key listed in each @JsonNames.
 */
package com.dorbelia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Serializable
@JsonClass(generateAdapter = true)
data class ZoneDetailsModel(
        @Json(name = "city")
        @JsonNames("city", "a")
        val city: Zone,

        @Json(name = "zone")
        @JsonNames("zone", "b")
        val zone: Zone,

        @Json(name = "town")
        @JsonNames("town", "c")
        val town: Zone,

        @Json(name = "uc")
        @JsonNames("uc", "d")
        val uc: Zone
) {
    /**
     * Each field defaults to an empty string, so its key may be absent from the input.
     */
    @Serializable
    @JsonClass(generateAdapter = true)
    data class Zone(
            @Json(name = "id")
            @JsonNames("id", "a")
            val id: String = "",

            @Json(name = "name")
            @JsonNames("name", "b")
            val name: String = "",

            @Json(name = "status")
            @JsonNames("status", "c")
            val status: String = ""
    )
}
