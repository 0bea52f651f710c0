package address2

import address.AddressRepository
import app.address2.AddressUpdateListener
import app.base.BaseViewModel
import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto

class ManageAddressViewModel(
    private val addressRepository: AddressRepository,
    private val updateAddressUseCase: AddressUpdateListener,
) : BaseViewModel() {

    /**
     * Result of an address update request; Loading is sent first, then Success or Error.
     */
    sealed interface UpdateAddressState {
        data object Loading : UpdateAddressState
        data class Success(val address: StoreAddressInfoDto) : UpdateAddressState
        data class Error(val message: String) : UpdateAddressState
    }
}
