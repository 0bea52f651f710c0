/*
 * Describes a customer record read from and written to JSON with Moshi's generated adapters, with
 * the address, user and partner channel entries nested as their own adapted classes.
 */
package com.dorbelia.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter treats properties without defaults (id, name, ownerName, phoneNumber,
 * address, customerChannel) as required and fails when one is absent; any other absent key takes
 * its default, such as an empty string or false.
 */
@JsonClass(generateAdapter = true)
data class CustomerInfoDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "ownerName") val ownerName: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "storeType") val storeType: String = "",
    @Json(name = "status") val status: String = "",
    @Json(name = "imageId") val imageId: String = "",
    @Json(name = "user") val user: User = User(),
    @Json(name = "address") val address: Address,
    @Json(name = "customerChannel") val customerChannel: String,
    @Json(name = "partnerChannels") val partnerChannels: List<PartnerChannel> = emptyList(),
    @Json(name = "incomeTaxStatus") val incomeTaxStatus: String = "",
    @Json(name = "ntn") val ntn: String = "",
    @Json(name = "storeImageId") val storeImageId: String = "",
    @Json(name = "email") val email: String = "",
    @Json(name = "isProfileVerified") val isProfileVerified: Boolean = false,
) {
    /**
     * Latitude and longitude are non-default Doubles, so an address without coordinates fails to
     * parse.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "id") val id: String,
        @Json(name = "address") val address: String,
        @Json(name = "latitude") val latitude: Double,
        @Json(name = "longitude") val longitude: Double,
        @Json(name = "zoneId") val zoneId: String,
        @Json(name = "cityName") val cityName: String = "",
        @Json(name = "countryCode") val countryCode: String = "",
        @Json(name = "storeAddressType") val storeAddressType: String = "",
        @Json(name = "additionalInfo") val additionalInfo: String = "",
    )

    /**
     * Every field has a default, so a missing user or empty object yields blank ids.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: String = "",
        @Json(name = "userId") val userId: String = ""
    )

    /**
     * Every field defaults to an empty string.
     */
    @JsonClass(generateAdapter = true)
    data class PartnerChannel(
        @Json(name = "partnerId") val partnerId: String = "",
        @Json(name = "customerChannel") val customerChannel: String = "",
        @Json(name = "zoneId") val zoneId: String = ""
    )
}
