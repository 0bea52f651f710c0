/*
 * Models the analytics reply. Its nullable body holds the sales and profit totals, and the status
 * fields inherited from FintechBaseResponseModel are filled by the Moshi adapter.
 */
package com.tech.bazaar.billpayment.data.source.remote.analytics.response

import android.os.Parcelable

import com.tech.bazaar.billpayment.data.source.remote.base.FintechBaseResponseModel

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class BillAnalyticsResponseDto(
    @Json(name = "body") val body: BillAnalyticsResponse?
) : FintechBaseResponseModel(), Parcelable {
    /**
     * Both totals are non-null Doubles, so reading fails if either one is missing.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class BillAnalyticsResponse constructor(
        @Json(name = "totalSales") val totalSales: Double,
        @Json(name = "totalProfit") val totalProfit: Double
    ) : Parcelable
}
