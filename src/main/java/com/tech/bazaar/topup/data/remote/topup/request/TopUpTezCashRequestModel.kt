package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType as TezCashType

/**
 * The type value is converted through whatever adapter the Moshi instance has for TezCashType.
 */
@JsonClass(generateAdapter = true)
class TopUpTezCashRequestModel(
    @JsonName(name = "type") val type: TezCashType,
    @JsonName(name = "requestedAmount") val requestedAmount: Double,
    @JsonName(name = "zoneId") val zoneId: String
)
