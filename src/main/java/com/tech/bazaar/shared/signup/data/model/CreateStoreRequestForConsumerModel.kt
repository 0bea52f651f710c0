/*
 * Serializable payload describing a new store: owner contact, promo code, partner channels, image
 * id, a nested address and optional tax info.
 */
package com.tech.bazaar.shared.signup.data.model

import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import kotlinx.serialization.Serializable

@Serializable
data class CreateStoreRequestForConsumerModel(
    val name: String,
    val storeType: String,
    val ownerName: String,
    val phoneNumber: String,
    val promoCode: String,
    val address: Address,
    val partners: List<PartnerChannel>,
    val storeImageId: String,
    val taxInfo: TaxInfoDto?
) {
    /**
     * No field has a default, so decoding fails if any is missing.
     */
    @Serializable
    data class Address(
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val zoneId: String
    )

    /**
     * Both fields default to empty strings, so either may be absent when decoding.
     */
    @Serializable
    data class TaxInfoDto(
        var ntn: String = "",
        var strn: String = ""
    )
}
