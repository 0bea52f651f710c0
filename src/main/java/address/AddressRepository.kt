/*
 * Declares the address repository contract. Its Flow accessors expose the stored addresses, one
 * address and the selected address's zone info, and its suspend functions write or clear local
 * address data. The two StoreAddressRequestDto methods send a request for a customer channel and
 * return a Flow of ApiResult that carries the server's StoreAddressInfoDto. observeAddress hands
 * back an AddressFlow for one id.
 */
package address

import app.api.ApiResult
import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import bazaar.tech.com.useraddress.model.StoreAddressRequestDto
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import com.tech.bazaar.shared.address.domain.model.ZoneInfoModel
import com.tech.bazaar.shared.guest.data.model.CustomerChannel
import kotlinx.coroutines.flow.Flow
import selection.AddressFlow

interface AddressRepository {

    fun getAddresses(): Flow<Addresses?>

    suspend fun replaceUserAddresses(addresses: Addresses)

    fun findAddressById(addressId: String): Flow<Address?>

    fun getSelectedAddressFlow(): Flow<Address?>

    suspend fun loadAddresses()

    fun updateUserAddress(
        customerChannel: CustomerChannel,
        addressRequestDto: StoreAddressRequestDto
    ): Flow<ApiResult<StoreAddressInfoDto>>

    suspend fun resolveAddressZone(latitude: Double, longitude: Double, addressZone: Address.AddressZone)

    fun getSelectedAddressZoneInfo(): Flow<ZoneInfoModel?>

    suspend fun saveAddresses(addresses: Addresses)

    fun getLocalDataSource(): Flow<ZoneInfoModel?>

    fun createStoreAddress(
        channel: CustomerChannel,
        request: StoreAddressRequestDto,
    ): Flow<ApiResult<StoreAddressInfoDto>>

    fun observeAddress(
        id: String,
    ): AddressFlow
}
