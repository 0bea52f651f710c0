/*
 * Holds a partner ID, a customer channel and a zone ID as strings with defaults, for Parcel, Moshi
 * and kotlinx.serialization; the last also accepts the keys a, b and c.
 */
package com.dorbelia.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
data class PartnerChannelModel(
    @Json(name = "partnerId")
    @JsonNames("partnerId", "a")
    val partnerId: String = "",
    @Json(name = "customerChannel")
    @JsonNames("customerChannel", "b")
    val customerChannel: String = "",
    @Json(name = "zoneId")
    @JsonNames("zoneId", "c")
    val zoneId: String = "",
) : Parcelable
