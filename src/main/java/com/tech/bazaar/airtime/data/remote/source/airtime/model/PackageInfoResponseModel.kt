/*
 * Describes the package list response. PackageInfoResponseModel wraps a nullable list read from
 * the "body" key and extends AirtimeBaseResponseModel. Each PackageInfoResponseDataModel entry in
 * that list describes one package. The JsonClass annotations mark both classes so that Moshi
 * provides adapters for them.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import app.telco.model.DurationType
import app.telco.model.PackageType
import app.telco.model.DiscountType
import app.telco.model.TelcoProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.airtime.data.remote.source.base.AirtimeBaseResponseModel

@JsonClass(generateAdapter = true)
data class PackageInfoResponseModel(
    @Json(name = "body")
    val responseData: List<PackageInfoResponseDataModel>?
) : AirtimeBaseResponseModel() {
    /**
     * Only packageDetails is nullable; every other property is declared non-null. Here amount and
     * commission are Double while duration is a whole Int paired with its durationType.
     */
    @JsonClass(generateAdapter = true)
    data class PackageInfoResponseDataModel(
        @param:Json(name = "id")
        val id: String,
        @param:Json(name = "telcoId")
        val telcoId: TelcoProvider,
        @param:Json(name = "packageId")
        val packageId: String,
        @param:Json(name = "packageDescription")
        val packageDescription: String,
        @param:Json(name = "packageType")
        val packageType: PackageType,
        @param:Json(name = "packageDetails")
        val packageDetails: PackageDetailsDto?,
        @param:Json(name = "name")
        val name: String,
        @param:Json(name = "commission")
        val commission: Double,
        @param:Json(name = "commissionType")
        val commissionType: DiscountType,
        @param:Json(name = "duration")
        val duration: Int,
        @param:Json(name = "durationType")
        val durationType: DurationType,
        @param:Json(name = "amount")
        val amount: Double,
        @param:Json(name = "location")
        val location: String
    )
}
