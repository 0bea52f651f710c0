package address

import Nq.f_2
import Nq.k0_2
import com.tech.bazaar.shared.address.data.model.StoreAddressRequestDto
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import com.tech.bazaar.shared.guest.data.model.CustomerChannel
import hub.FlowDispatcher
import selection.AddressFlow

interface AddressRepository {
    suspend fun saveAddresses(addresses: Addresses)

    fun getSelectedAddressFlow(): AddressFlow

    suspend fun loadAddresses(): Addresses

    /**
     * Holds null until addresses are available.
     */
    fun getAddresses(): f_2<Addresses?>

    /**
     * Reports whether the given coordinates fit the given zone, which may be null.
     */
    suspend fun resolveAddressZone(
        latitude: Double,
        longitude: Double,
        zone: Address.AddressZone?,
    ): Boolean

    fun getLocalDataSource(): FlowDispatcher

    fun createStoreAddress(
        channel: CustomerChannel,
        request: StoreAddressRequestDto,
    ): k0_2

    fun observeAddress(
        id: String,
    ): AddressFlow
}
