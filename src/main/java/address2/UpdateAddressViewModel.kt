/*
 * Turns submitted address text into an update of the selected store address and exposes the
 * outcome as updateState. The repository's selected address is held eagerly in addressState. Each
 * string written to updateRequests is checked against tagPattern and compared with the current
 * additional info. If it is new, it is sent through createStoreAddress, with Loading emitted
 * first. flatMapLatest cancels an in-flight request when newer text arrives.
 */
package address2

import address.AddressRepository
import address.toStoreAddressInfo
import app.address2.AddressUpdateListener
import app.api.ApiResult
import app.base.BaseViewModel
import app.text.markup.tagPattern
import androidx.lifecycle.viewModelScope
import bazaar.tech.com.useraddress.model.StoreAddressRequestDto
import com.tech.bazaar.shared.guest.data.model.CustomerChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class UpdateAddressViewModel(
    private val repository: AddressRepository,
    private val analytics: AddressUpdateListener
) : BaseViewModel() {

    /**
     * Started eagerly so that value holds the latest selected address when an update arrives. It
     * is null until the repository emits, or when no address is selected.
     */
    private val addressState = repository.getSelectedAddressFlow()
        .mapLatest { it?.toStoreAddressInfo() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Because this is a StateFlow, submitting the same text twice in a row is conflated and
     * triggers no second request.
     */
    private val updateRequests = MutableStateFlow<String?>(null)

    val updateState: StateFlow<StoreAddressState> = updateRequests
        .flatMapLatest { addressText ->
            when {
                addressText == null -> flowOf(StoreAddressState.Idle)
                tagPattern.containsMatchIn(addressText) -> {
                    flowOf(StoreAddressState.Error("Invalid characters in address"))
                }
                else -> {
                    // Tracked before the unchanged check, so resubmitting the current info is
                    // still reported.
                    analytics.trackAddressUpdate(addressText, "checkout")
                    val current = addressState.value
                    when {
                        // Unchanged info, such as "Gate 2" resubmitted over "Gate 2", sends no
                        // request and yields Idle.
                        current?.additionalInfo == addressText -> flowOf(StoreAddressState.Idle)
                        current != null -> {
                            val updated = current.copy(additionalInfo = addressText)
                            val request = StoreAddressRequestDto(
                                updated.id,
                                updated.address,
                                updated.latitude,
                                updated.longitude,
                                updated.additionalInfo
                            )
                            repository.createStoreAddress(CustomerChannel.CONSUMER, request)
                                .map { apiResult ->
                                    when(apiResult){
                                        is ApiResult.Error -> {StoreAddressState.Error(apiResult.getErrorMessage())}
                                        is ApiResult.Success -> {StoreAddressState.Success(apiResult.data)}
                                    }
                                }
                                .onStart {
                                    // Loading is emitted before the request flow starts, so
                                    // observers see it first.
                                    emit(StoreAddressState.Loading)
                                }
                        }
                        else -> flowOf(StoreAddressState.Idle)
                    }
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, StoreAddressState.Idle)

    /** Submits [addressText] as the selected address's new additional info; [updateState] follows it. */
    fun updateAddress(addressText: String) {
        updateRequests.value = addressText
    }

}
