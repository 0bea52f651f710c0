/*
 * Holds one amount that Moshi's generated adapter maps to and from the JSON key requestedAmount.
 */
package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class TopUpCashRequestModel(
    @Json(name = "requestedAmount") val requestedAmount: Double
)
