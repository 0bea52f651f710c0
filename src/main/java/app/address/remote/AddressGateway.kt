/*
 * Declares how a store address update is sent for a customer channel and how the stored address,
 * or a failure, comes back.
 */
package app.address.remote

import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import bazaar.tech.com.useraddress.model.StoreAddressRequestDto
import com.tech.bazaar.shared.guest.data.model.CustomerChannel
import network.connectivity.ApiResult

interface AddressGateway {

    suspend fun updateAddress(
        customerChannel: CustomerChannel,
        updateRequest: StoreAddressRequestDto?
    ): ApiResult<StoreAddressInfoDto>
}
