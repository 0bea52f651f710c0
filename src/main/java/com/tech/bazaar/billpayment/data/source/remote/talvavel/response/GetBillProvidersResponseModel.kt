/*
 * Wraps the list of bill providers under the JSON key "body", together with the fields inherited
 * from FintechBaseResponseModel.
 */
package com.tech.bazaar.billpayment.data.source.remote.talvavel.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.billpayment.data.source.remote.base.FintechBaseResponseModel

@JsonClass(generateAdapter = true)
data class GetBillProvidersResponseModel(
    @Json(name = "body")
    val body: List<BillProvidersData>? = null,

): FintechBaseResponseModel()
