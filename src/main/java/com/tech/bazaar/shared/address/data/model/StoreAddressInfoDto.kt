/*
 * Serializable store address record holding a text address, coordinates, an address type string
 * and nested zone details, with a no-argument constructor that builds a sample instance.
 */
package com.tech.bazaar.shared.address.data.model

import com.tech.bazaar.shared.zone.domain.model.ZoneDetailsModel
import kotlinx.serialization.Serializable

@Serializable
data class StoreAddressInfoDto(
    val id: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val storeAddressType: String,
    val additionalInfo: String = "",
    val zoneResponseDto: ZoneDetailsModel
) {
    /**
     * Computed on each access from the city entry of the nested zone details; it has no backing
     * field, so it is not serialized.
     */
    val cityName get() = this.zoneResponseDto.city.name

    /**
     * Fills every field with fixed sample values, including all four zone levels; with these
     * values, cityName returns "name".
     */
    constructor(): this(
        id = "abc",
        address = "Sample Shop",
        latitude = 10.0,
        longitude = 20.0,
        storeAddressType = "HOME_ADDRESS",
        additionalInfo = "",
        zoneResponseDto = ZoneDetailsModel(
            city = ZoneDetailsModel.Zone(
                id = "cityId",
                name = "name",
                status = "status"
            ),
            zone = ZoneDetailsModel.Zone(
                id = "zoneId",
                name = "name",
                status = "status"
            ),
            town = ZoneDetailsModel.Zone(
                id = "townId",
                name = "name",
                status = "status"
            ),
            uc = ZoneDetailsModel.Zone(
                id = "ucId",
                name = "name",
                status = "status"
            )
        )
    )
}
