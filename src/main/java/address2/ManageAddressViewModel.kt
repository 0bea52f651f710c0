/*
 * Loads one stored address for editing and sends an edited address back to the repository, both as
 * cold flows of UI states. An update emits Loading through UpdateAddressAction and records the
 * change with the update listener. It then builds a request from the edited fields and forwards
 * each repository result through UpdateAddressCollector as Success or Error.
 */
package address2

import address.AddressRepository
import address.toStoreAddressInfo
import app.address2.AddressUpdateListener
import app.base.BaseViewModel
import bazaar.tech.com.useraddress.model.StoreAddressRequestDto
import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import com.tech.bazaar.shared.guest.data.model.CustomerChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import location.AddressInfo

class ManageAddressViewModel(
    private val addressRepository: AddressRepository,
    private val updateAddressUseCase: AddressUpdateListener,
) : BaseViewModel() {

    sealed interface UpdateAddressState {
        data object Loading : UpdateAddressState
        data class Success(val address: StoreAddressInfoDto) : UpdateAddressState
        data class Error(val message: String) : UpdateAddressState
    }

    /** The stored address [addressId] to edit: Loading, then Success, or Error when none is stored. */
    fun storeAddress(addressId: String): Flow<StoreAddressState> = addressRepository.findAddressById(addressId).map {
        // Each repository emission yields exactly one state; no Loading is emitted by this mapping
        // itself.
        if (it == null) StoreAddressState.Error("Address not found") else StoreAddressState.Success(it.toStoreAddressInfo())
    }

    /** Sends the edited address (UpdateAddressAction, then UpdateAddressCollector on the repository's result). */
    fun updateAddress(address: AddressInfo): Flow<UpdateAddressState> = flow {
        // The flow is cold, so every collection repeats the Loading emission, the tracking call
        // and the request.
        UpdateAddressAction()(this)
        updateAddressUseCase.trackAddressUpdate(address.additionalInfo, "home")
        val request = StoreAddressRequestDto(address.id, address.address, address.latitude, address.longitude, address.additionalInfo)
        // The channel is always CONSUMER here, and results go to the same collector that received
        // Loading.
        addressRepository.updateUserAddress(CustomerChannel.CONSUMER, request).collect(UpdateAddressCollector(this))
    }
}
