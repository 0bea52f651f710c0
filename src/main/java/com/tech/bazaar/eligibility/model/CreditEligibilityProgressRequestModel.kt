/*
 * Request body for eligibility progress. Moshi serializes its five location and channel values as
 * required non-null strings under the same JSON names.
 */
package com.tech.bazaar.eligibility.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditEligibilityProgressRequestModel(
    @Json(name = "cityId")
    val cityId: String,

    @Json(name = "zoneId")
    val zoneId: String,

    @Json(name = "townId")
    val townId: String,

    @Json(name = "ucId")
    val ucId: String,

    @Json(name = "customerChannel")
    val customerChannel: String
)
