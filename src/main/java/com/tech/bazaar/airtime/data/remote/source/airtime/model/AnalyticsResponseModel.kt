/*
 * Describes the JSON shape of an analytics response: an optional "body" object holding total
 * profit and total sales, plus the shared status fields from AirtimeBaseResponseModel.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.airtime.data.remote.source.base.AirtimeBaseResponseModel

@JsonClass(generateAdapter = true)
data class AnalyticsResponseModel(
    @Json(name = "body") val responseData: AnalyticsResponseDataModel?,
) : AirtimeBaseResponseModel() {
    @JsonClass(generateAdapter = true)
    data class AnalyticsResponseDataModel(
        @Json(name = "totalProfit") val totalProfit: Double,
        @Json(name = "totalSales") val totalSales: Double,
    )
}
