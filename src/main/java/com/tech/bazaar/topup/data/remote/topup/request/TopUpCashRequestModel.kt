package com.tech.bazaar.topup.data.remote.topup.request

import json.JsonClass
import json.JsonName

/**
 * Sent as a JSON object whose only key is "requestedAmount".
 */
@JsonClass(generateAdapter = true)
class TopUpCashRequestModel(
    @JsonName(name = "requestedAmount") val requestedAmount: Double
)
