/*
 * Runs an address update for each newly requested id and publishes its result. The stored address
 * is collected eagerly from construction, starting at null. Each id is paired with that address as
 * it is at that moment and passed to UserStore.updateAddress. flatMapLatest cancels a running
 * update when a newer id arrives.
 */
package bazaar.tech.com.useraddress.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbelia.model.StoreAddressInfoDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import oh0.n_2
import store.UserStore

class UpdateAddressViewModel(
    private val userStore: UserStore,
    private val resourceProvider: n_2,
) : ViewModel() {

    // Current stored address
    private val addressFlow: StateFlow<StoreAddressInfoDto?> = userStore
        .observeAddress("")
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    /**
     * The only trigger for updateResult: later changes to the stored address alone never rerun an
     * update.
     */
    private val addressIdState = MutableStateFlow<String?>(null)

    // Update result for the latest address ID
    val updateResult: StateFlow<UpdateAddressUiState> =
        addressIdState
            .map { addressId -> addressId to addressFlow.value }
            .flatMapLatest { (addressId, address) -> userStore.updateAddress(addressId, address) }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                UpdateAddressUiState.Initial
            )

    // Requests the update of the stored address under this id; updateResult follows it
    fun updateAddress(addressId: String) {
        // A StateFlow drops a value equal to its current one, so calling again with the same id
        // starts no second update.
        addressIdState.value = addressId
    }
}
