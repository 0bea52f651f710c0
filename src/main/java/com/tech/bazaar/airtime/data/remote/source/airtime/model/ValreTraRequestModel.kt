/*
 * Holds a request body naming a telco, a phone number and an amount, with the exact JSON key names
 * used on the wire.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.telco.model.TelcoProvider

@JsonClass(generateAdapter = true)
data class ValreTraRequestModel(
    @Json(name = "telcoId") val telcoId: TelcoProvider,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "amount") val amount: Double,
)
