package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Sent as a JSON object whose only key is "requestedAmount".
 */
@JsonClass(generateAdapter = true)
class TopUpCashRequestModel(
    @JsonName(name = "requestedAmount") val requestedAmount: Double
)
