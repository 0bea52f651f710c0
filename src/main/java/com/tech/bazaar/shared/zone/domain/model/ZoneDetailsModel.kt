/*
 * Holds four zone levels decoded from JSON, each with id, name and status, and exposes each
 * level's id directly.
 */
package com.tech.bazaar.shared.zone.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ZoneDetailsModel(
    @JsonNames("city", "a")
    val city: Zone,
    @JsonNames("zone", "b")
    val zone: Zone,
    @JsonNames("town", "c")
    val town: Zone,
    @JsonNames("uc", "d")
    val uc: Zone
) {
    val cityId get() = city.id
    val zoneId get() = zone.id
    val townId get() = town.id
    val ucId get() = uc.id


    /**
     * Absent fields default to empty strings.
     */
    @Serializable
    data class Zone(
        @JsonNames("id", "a")
        val id: String = "",
        @JsonNames("name", "b")
        val name: String = "",
        @JsonNames("status", "c")
        val status: String = ""
    )

}
