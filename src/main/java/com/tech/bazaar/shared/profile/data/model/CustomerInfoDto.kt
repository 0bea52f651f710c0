/*
 * Holds a customer profile as kotlinx.serialization data with a nested user and store address;
 * fields with defaults may be absent from input and decode as empty values.
 */
package com.tech.bazaar.shared.profile.data.model

import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless id, name, ownerName, phoneNumber, address and customerChannel are present.
 */
@Serializable
data class CustomerInfoDto(
    val id: String,
    val name: String,
    val ownerName: String,
    val phoneNumber: String,
    val storeType: String = "",
    val status: String = "",
    val imageId: String = "",
    val user: User = User(),
    val address: Address,
    val customerChannel: String,
    val partnerChannels: List<PartnerChannel> = emptyList(),
    val incomeTaxStatus: String = "",
    val ntn: String = "",
    val storeImageId: String = "",
    val email: String = "",
    val isProfileVerified: Boolean = false,
    val taxVerificationStatus: String = ""
) {
    /**
     * A missing user decodes as User with blank ids, not null.
     */
    @Serializable
    data class User(
        val id: String = "",
        val userId: String = ""
    )
    /**
     * id, address, coordinates and zoneId are required; the other fields default to empty strings.
     */
    @Serializable
    data class Address(
        val id: String,
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val zoneId: String,
        val cityName: String = "",
        val countryCode: String = "",
        val storeAddressType: String = "",
        val additionalInfo: String = ""
    )
}
