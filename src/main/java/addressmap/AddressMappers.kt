package addressmap

import com.tech.bazaar.topup.data.local.cache.AddressPrefs
import com.tech.bazaar.topup.data.remote.address.response.AddressResponseDto
import com.tech.bazaar.topup.data.remote.store.response.StoreResponseDataDto

import storedomain.StoreDomain
import storedomain.StoreRecord
import storedomain.UserRecord

/**
 * Reads a cached address back into a StoreRecord, the reverse of toPrefs, so the cache round-trip
 * is lossless only while both list the same fields.
 */
fun AddressPrefs.toDomain(): StoreRecord {
    return StoreRecord(
        id = this.id,
        address = this.address,
        latitude = this.latitude,
        longitude = this.longitude,
        cityName = this.cityName,
        zoneId = this.zoneId,
        cityId = this.cityId,
        townId = this.townId,
        unionCouncilId = this.unionCouncilId
    )
}

fun AddressResponseDto.fromResponse(): StoreRecord {
    return StoreRecord(
        id = this.id,
        address = this.address,
        latitude = this.latitude,
        longitude = this.longitude,
        cityName = this.cityName,
        zoneId = this.zoneId,
        cityId = this.cityId,
        townId = this.townId,
        unionCouncilId = this.unionCouncilId
    )
}

// Convert domain to prefs
fun StoreRecord.toPrefs(): AddressPrefs {
    return AddressPrefs(
        id = this.id,
        address = this.address,
        latitude = this.latitude,
        longitude = this.longitude,
        cityName = this.cityName,
        zoneId = this.zoneId,
        cityId = this.cityId,
        townId = this.townId,
        unionCouncilId = this.unionCouncilId
    )
}

/**
 * Several names change here: ownerName becomes owner, phoneNumber phone, storeType type and
 * imageState imageId; of the user response only userId is kept.
 */
fun StoreResponseDataDto.toStoreDomain(): StoreDomain {
    return StoreDomain(
        name = name,
        owner = ownerName,
        phone = phoneNumber,
        type = storeType,
        status = status,
        imageId = imageState,
        user = UserRecord(userId = userResponseDto.userId),
        address = addressResponseDto.fromResponse(),
        storeTypeValue = storeTypeValue
    )
}
