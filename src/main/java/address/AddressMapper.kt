/*
 * Converts a domain Address into the StoreAddressInfoDto shape, copying its scalar fields and
 * rebuilding its four-level zone hierarchy (city, zone, town, uc) as ZoneDetailsModel values.
 */
package address

import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.zone.domain.model.ZoneDetailsModel

/**
 * Field values pass through unchanged except that type is renamed to storeAddressType, and each
 * zone level keeps only its id, name and status, so anything else on those levels is not carried
 * over.
 */
fun Address.toStoreAddressInfo(): StoreAddressInfoDto {
    return StoreAddressInfoDto(
        id = id,
        address = address,
        latitude = latitude,
        longitude = longitude,
        storeAddressType = type,
        additionalInfo = additionalInfo,
        zoneResponseDto =
            ZoneDetailsModel(
                city =
                    ZoneDetailsModel.Zone(
                        id = zone.city.id,
                        name = zone.city.name,
                        status = zone.city.status,
                    ),
                zone =
                    ZoneDetailsModel.Zone(
                        id = zone.zone.id,
                        name = zone.zone.name,
                        status = zone.zone.status,
                    ),
                town =
                    ZoneDetailsModel.Zone(
                        id = zone.town.id,
                        name = zone.town.name,
                        status = zone.town.status,
                    ),
                uc =
                    ZoneDetailsModel.Zone(
                        id = zone.uc.id,
                        name = zone.uc.name,
                        status = zone.uc.status,
                    ),
            ),
    )
}
