/*
 * Keeps the user's addresses in a local data source and copies server updates into it. Every read
 * is derived from api.data: the selected address is the first stored entry, and zone info is
 * mapped from that entry. Writes either replace the stored data outright or, for store-address
 * requests, call the gateway first. On success the returned DTO is converted into a single
 * Address, which replaces whatever was stored.
 */
package address

import app.address.AddressLocalDataSource
import app.address.remote.AddressGateway
import app.api.ApiResult
import app.api.toApiResult
import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import bazaar.tech.com.useraddress.model.StoreAddressRequestDto
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import com.tech.bazaar.shared.address.domain.model.ZoneInfoModel
import com.tech.bazaar.shared.guest.data.model.CustomerChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import selection.AddressFlow

class UserAddressesRepository(
    private val api: AddressLocalDataSource,
    private val store: AddressGateway,
) : AddressRepository {
    override fun getAddresses(): Flow<Addresses?> = api.data

    /**
     * Clears the stored addresses, then stores the given ones.
     */
    override suspend fun replaceUserAddresses(addresses: Addresses) {
        api.clear()
        api.updateData { addresses }
    }

    /**
     * This reads the same first stored address that any other id would.
     */
    override fun getSelectedAddressFlow() = findAddressById("")

    // Only the first stored address is tracked; the id is not used for the lookup.
    override fun findAddressById(addressId: String): Flow<Address?> =
        api.data.mapLatest { data ->
            data?.addresses?.firstOrNull()
        }

    override fun getSelectedAddressZoneInfo(): Flow<ZoneInfoModel?> =
        findAddressById("").map { address ->
            address?.run {
                // Yields null when nothing is stored; otherwise it passes the zone, town, uc and
                // city ids of the first stored address as ZoneInfoModel's positional arguments, in
                // that order.
                ZoneInfoModel(zoneId, townId, ucId, cityId)
            }
        }

    override suspend fun resolveAddressZone(
        latitude: Double,
        longitude: Double,
        addressZone: Address.AddressZone
    ) {
        // Stores a placeholder address with the fixed id "guest-address", empty text fields and
        // type STORE_ADDRESS, so the given coordinates and zone become the only stored address.
        updateAddress(
            Address(
                id = "guest-address",
                address = "",
                additionalInfo = "",
                longitude = longitude,
                latitude = latitude,
                type = "STORE_ADDRESS",
                zone = addressZone
            )
        )
    }

    /**
     * Clearing before the write drops any earlier addresses. The stored value is always an
     * Addresses holding exactly this one address, and the address's id doubles as the Addresses
     * id.
     */
    suspend fun updateAddress(address: Address) {
        api.clear()
        api.updateData { Addresses(address.id, listOf(address)) }
    }

    /**
     * Only clears the local data; nothing is fetched from the gateway here.
     */
    override suspend fun loadAddresses() = api.clear()

    override fun updateUserAddress(
        customerChannel: CustomerChannel,
        addressRequestDto: StoreAddressRequestDto
    ): Flow<ApiResult<StoreAddressInfoDto>> {
        // Nothing runs until the flow is collected. Each collection sends a new gateway request
        // and emits exactly one result.
        return flow {
            val result = store.updateAddress(customerChannel, addressRequestDto)
            result.toApiResult().apply {
                // Only a successful result is copied into local storage; error results are emitted
                // without touching the stored data.
                if (this is ApiResult.Success) {
                    val info = this.data
                    val zoneResponse = info.zoneResponseDto
                    // Each of the four zone levels (city, zone, town, uc) is copied field by field
                    // into an Address.Zone, and the built address then replaces all stored
                    // addresses.
                    updateAddress(
                        Address(
                            id = info.id,
                            address = info.address,
                            latitude = info.latitude,
                            longitude = info.longitude,
                            type = info.storeAddressType,
                            additionalInfo = info.additionalInfo,
                            zone = Address.AddressZone(
                                city = zoneResponse.city.run {
                                    Address.Zone(
                                        id = id,
                                        name = name,
                                        status = status
                                    )
                                },
                                zone = zoneResponse.zone.run {
                                    Address.Zone(
                                        id = id,
                                        name = name,
                                        status = status
                                    )
                                },
                                town = zoneResponse.town.run {
                                    Address.Zone(
                                        id = id,
                                        name = name,
                                        status = status
                                    )
                                },
                                uc = zoneResponse.uc.run {
                                    Address.Zone(
                                        id = id,
                                        name = name,
                                        status = status
                                    )
                                },
                            ),
                        )
                    )
                }
                // The result is emitted after the local write, so a collector reacting to Success
                // already finds the new address stored.
                emit(this)
            }
        }
    }

    override suspend fun saveAddresses(addresses: Addresses) {
        // Unlike replaceUserAddresses, there is no clear first. The lambda ignores the current
        // value and writes the given addresses.
        api.updateData { addresses }
    }

    override fun getLocalDataSource() = getSelectedAddressZoneInfo()

    /**
     * Creating and updating share one path, so both call store.updateAddress and both store the
     * returned address on success.
     */
    override fun createStoreAddress(channel: CustomerChannel, request: StoreAddressRequestDto) =
        updateUserAddress(channel, request)

    /**
     * Delegation makes the returned object a Flow<Address?> backed by findAddressById, so it emits
     * the same first stored address whatever id is passed.
     */
    override fun observeAddress(id: String): AddressFlow =
        object : AddressFlow, Flow<Address?> by findAddressById(id) {}
}
