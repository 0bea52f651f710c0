/*
 * Serializable store-profile update body; tax info and image id take defaults when omitted.
 */
package com.tech.bazaar.shared.profile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomerUpdateRequestDto(
    var name: String,
    var ownerName: String,
    var storeType: String,
    var zoneId: String,
    var cityName:String,
    var taxInfo: TaxInfoDto = TaxInfoDto(),
    var storeImageId: String = ""
)
