/*
 * Mirrors UserStore's address list as a StateFlow of UserAddressListUiState, starting at Initial
 * and wrapping each emitted list in Success.
 */
package bazaar.tech.com.useraddress.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import repository.AddressRepository
import store.UserStore

class UserAddressListViewModel(
    application: Application,
    private val userStore: UserStore,
    private val repository: AddressRepository
) : AndroidViewModel(application) {

    /**
     * WhileSubscribed() with no timeout stops collecting the store as soon as the last subscriber
     * leaves and restarts on the next one. The StateFlow keeps its last state in between.
     */
    private val addressList: StateFlow<UserAddressListUiState> = userStore
        .observeAddressList()
        .map { UserAddressListUiState.Success(it) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            UserAddressListUiState.Initial
        )
}
