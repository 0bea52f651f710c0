package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Both fields are required when read back from JSON.
 */
@JsonClass(generateAdapter = true)
class TopUpRequestModel(
    @JsonName(name = "phoneNumber") val phoneNumber: String,
    @JsonName(name = "amount") val amount: Double
)
