/*
 * Publishes the selected address together with a formatted delivery date as one state stream. Each
 * time the repository's selected-address flow or the delivery-time source emits, the latest pair
 * of values becomes Empty or AddressInfo. The stream runs only while it has subscribers and starts
 * as Empty.
 */
package address2

import address.AddressRepository
import address.toStoreAddressInfo
import app.base.BaseViewModel
import order.detail.DateFormatter
import order.detail.DeliveryTimeSource
import app.network.LoadState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class AddressInfoViewModel(
    private val addressRepository: AddressRepository,
    private val locationStateProvider: DeliveryTimeSource,
    private val deliveryDateFormatter: DateFormatter
) : BaseViewModel() {
    val addressInfoState = combine(
        addressRepository.getSelectedAddressFlow(), locationStateProvider(Unit)
    ) { address, locationState ->
        if (address == null) return@combine AddressInfoState.Empty

        // Any state other than Success, and a Success with null data, falls back to timestamp 0L,
        // which is still formatted and shown.
        val deliveryTimeTimestamp = if (locationState is LoadState.Success) {
            locationState.data?.deliveryTime ?: 0L
        } else 0L

        val deliveryTime = deliveryDateFormatter.format(deliveryTimeTimestamp)
        AddressInfoState.AddressInfo(
            address = address.toStoreAddressInfo(), deliveryDate = deliveryTime
        )

    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        AddressInfoState.Empty
    )
}
