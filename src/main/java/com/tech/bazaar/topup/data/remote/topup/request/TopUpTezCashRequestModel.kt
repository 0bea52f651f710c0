/*
 * Holds a request with an option type, an amount and a zone id; all three JSON keys are required
 * and none may be null.
 */
package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType as TezCashType

@JsonClass(generateAdapter = true)
class TopUpTezCashRequestModel(
    @Json(name = "type") val type: TezCashType,
    @Json(name = "requestedAmount") val requestedAmount: Double,
    @Json(name = "zoneId") val zoneId: String
)
