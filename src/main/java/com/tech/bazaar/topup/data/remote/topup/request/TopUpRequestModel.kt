/*
 * Pairs a phone number with an amount; both JSON keys, phoneNumber and amount, are required.
 */
package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class TopUpRequestModel(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "amount") val amount: Double
)
