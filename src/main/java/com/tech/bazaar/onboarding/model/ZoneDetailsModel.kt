/*
 * Holds four Zone values, city, zone, town and uc, all required by the constructor.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ZoneDetailsModel(

    @Json(name = "city")
    val city: Zone, 
    @Json(name = "zone")
    val zone: Zone, 
    @Json(name = "town")
    val town: Zone, 
    @Json(name = "uc")
    val uc: Zone
) : Serializable {

    /**
     * Every field defaults to an empty string, and being Serializable lets a whole
     * ZoneDetailsModel pass through java.io serialization.
     */
    @JsonClass(generateAdapter = true)
    data class Zone(

        @Json(name = "id")
        val id: String = "", 
        @Json(name = "name")
        val name: String = "", 
        @Json(name = "status")
        val status: String = ""
    ) : Serializable
}
