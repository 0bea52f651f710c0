/*
 * Marks the view model as loading, waits for the selected address, and looks up an address for the
 * given coordinates. It then saves a store address that keeps the selected address's id and extra
 * info but takes the new text and coordinates. The save's result flow is collected in the caller's
 * scope, which maps results to Success or Error, and any exception before that sets Error.
 */
package address2

import app.api.ApiResult
import bazaar.tech.com.useraddress.model.StoreAddressRequestDto
import com.tech.bazaar.shared.guest.data.model.CustomerChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateLocationCoroutine(
    private val viewModel: UserAddressListViewModel,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Set before the first suspension, so the loading state shows even while no address has
        // been selected yet.
        viewModel.loadState.value = LoadState.Loading
        try {
            // Waits for the first non-null selected address.
            val currentAddress = viewModel.repository.getSelectedAddressFlow()
                .filterNotNull()
                .first()

            val addressResponse = viewModel.getAddressByLatLngUseCase.getAddressByLatLng(latitude, longitude)
            // Only the address text comes from the lookup. The coordinates are the constructor
            // values, and the id and additionalInfo keep the stored record tied to the selected
            // address.
            val request = StoreAddressRequestDto(
                id = currentAddress.id,
                address = addressResponse.address,
                latitude = latitude,
                longitude = longitude,
                additionalInfo = currentAddress.additionalInfo
            )
            val resultFlow = viewModel.repository.createStoreAddress(
                channel = CustomerChannel.CONSUMER,
                request = request
            )

            // launchIn returns at once, so invoke ends before the save finishes. Load state
            // changes later, as each result is emitted while scope is active.
            resultFlow
                .onEach { result ->
                    when (result) {
                        is ApiResult.Success<*> -> {
                            viewModel.loadState.value = LoadState.Success
                        }
                        is ApiResult.Error -> {
                            viewModel.loadState.value = LoadState.Error
                        }
                    }
                }
                .launchIn(scope)
        } catch (e: Exception) {
            // Covers failures while waiting for the address, in the lookup, or while building the
            // request flow.
            viewModel.loadState.value = LoadState.Error
        }
    }
}
