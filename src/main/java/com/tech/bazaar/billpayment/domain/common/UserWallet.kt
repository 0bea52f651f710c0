/*
 * Carries the wallet balance parsed from JSON, defaulting to 0.0 when absent.
 */
package com.tech.bazaar.billpayment.domain.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserWallet(
    @Json(name = "availableBalance") var availableBalance: Double? = 0.0
)
