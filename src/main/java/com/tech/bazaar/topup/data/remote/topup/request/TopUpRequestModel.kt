package com.tech.bazaar.topup.data.remote.topup.request

import json.JsonClass
import json.JsonName

/**
 * Both fields are required when read back from JSON.
 */
@JsonClass(generateAdapter = true)
class TopUpRequestModel(
    @JsonName(name = "phoneNumber") val phoneNumber: String,
    @JsonName(name = "amount") val amount: Double
)
