/*
 * Holds the payload for creating a store as one kotlinx-serializable tree, with the store fields
 * plus a nested address, user link, partner channel list and optional tax info.
 */
package com.tech.bazaar.shared.signup.data.model

import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import kotlinx.serialization.Serializable

/**
 * Only taxInfo may be null, and no field has a default, so decoding fails if any key is absent.
 */
@Serializable
data class CreateStoreRequestModel(
    val id: String,
    val name: String,
    val storeType: String,
    val ownerName: String,
    val phoneNumber: String,
    val promoCode: String,
    val address: Address,
    val user: User,
    val partners: List<PartnerChannel>,
    val storeImageId: String,
    val taxInfo: TaxInfoDto?

) {
    @Serializable
    data class Address(
        val id: String,
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val zoneId: String
    )

    @Serializable
    data class User(
        val id: String,
        val userId: String
    )

    /**
     * Both numbers default to empty strings and are mutable, so either can be omitted when
     * decoding or filled in later.
     */
    @Serializable
    data class TaxInfoDto(
        var ntn: String = "",
        var strn: String = ""
    )



}
