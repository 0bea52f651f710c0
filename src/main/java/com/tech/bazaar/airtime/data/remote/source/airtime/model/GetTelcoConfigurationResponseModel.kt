/*
 * Declares the JSON shape of a telco configuration response: an optional list under "body". Each
 * entry holds an id, a telcoId, a name and a service status, plus a commission and its type, a
 * minimum and maximum value, quick-pick values and package availability. The shared status fields
 * come from AirtimeBaseResponseModel.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.airtime.data.remote.source.base.AirtimeBaseResponseModel
import app.telco.model.DiscountType
import app.telco.model.ServiceStatus
import app.telco.model.TelcoProvider

@JsonClass(generateAdapter = true)
data class GetTelcoConfigurationResponseModel(
    @Json(name = "body") val responseData: List<GetTelcoConfigurationResponseDataModel>?,
) : AirtimeBaseResponseModel() {
    /**
     * Every entry field is non-null, so the generated adapter rejects an entry that omits any key
     * or sends null for it.
     */
    @JsonClass(generateAdapter = true)
    data class GetTelcoConfigurationResponseDataModel(
        @Json(name = "id") val id: String,
        @Json(name = "telcoId") val telcoId: TelcoProvider,
        @Json(name = "name") val name: String,
        @Json(name = "status") val status: ServiceStatus,
        @Json(name = "commission") val commission: Double,
        @Json(name = "commissionType") val commissionType: DiscountType,
        @Json(name = "minValue") val minValue: Double,
        @Json(name = "maxValue") val maxValue: Double,
        @Json(name = "quickValues") val quickValues: List<Double>,
        @Json(name = "isPackageAvailable") val isPackageAvailable: Boolean,
    )
}
