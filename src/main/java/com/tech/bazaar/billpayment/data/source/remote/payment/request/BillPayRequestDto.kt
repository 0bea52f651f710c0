/*
 * Carries a biller ID and a consumer number as a two-field JSON object, and both fields are
 * required and non-null.
 */
package com.tech.bazaar.billpayment.data.source.remote.payment.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillPayRequestDto(
    @Json(name = "billerId")
    val billerId: String,
    @Json(name = "consumerNumber")
    val consumerNumber: String,
)
