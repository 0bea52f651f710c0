/*
 * Backs an address list screen: it streams the user's addresses into addressesState, tracks a
 * location update in loadState, and combines both into a single UserAddressesUiState. A finished
 * update surfaces as an event until onEventHandled resets loadState to Idle.
 */
package address2

import address.AddressRepository
import android.location.Location
import app.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.guest.usecase.GetAddressByLatLngUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class UserAddressListViewModel(
    val repository: AddressRepository,
    val getAddressByLatLngUseCase: GetAddressByLatLngUseCase
) : BaseViewModel() {

    private val addressesState = MutableStateFlow<StoreAddressListState>(StoreAddressListState.Idle)
    val loadState = MutableStateFlow<LoadState>(LoadState.Idle)

    /**
     * Shared while subscribed, staying active for 5 seconds after the last collector leaves.
     * Starts as a loading state with no addresses.
     */
    val uiState = combine(
        addressesState,
        loadState
    ) { listState, loadState ->
        val addresses = when (listState) {
            is StoreAddressListState.Success -> listState.storeAddresses
            else -> emptyList()
        }
        // The list shows as loading while either the addresses or a location update is in
        // progress.
        UserAddressesUiState(
            storeAddresses = addresses,
            updateLocationState  = loadState,
            isLoadingList = listState is StoreAddressListState.Loading || loadState is LoadState.Loading,
            // A finished location update is the screen's one event (its toast), until handled.
            event = loadState.takeIf { it is LoadState.Success || it is LoadState.Error }
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000),  UserAddressesUiState(isLoadingList = true))

    init {
        AddressListFlow(repository.getAddresses())
            .onStart {
                // Set before the first upstream value, so the list shows Loading until addresses
                // arrive.
                addressesState.value = StoreAddressListState.Loading
            }
            .onEach {
                addressesState.value = it
            }.launchIn(viewModelScope)
    }

    /** Stores the address at [location] as the selected address (UpdateLocationCoroutine). */
    fun updateLocation(location: Location) {
        viewModelScope.launch { UpdateLocationCoroutine(this@UserAddressListViewModel, location.latitude, location.longitude)(this) }
    }

    fun onEventHandled() {
        // Resetting to Idle removes the event from uiState, so the toast shows only once.
        loadState.value = LoadState.Idle
    }
}
