/*
 * Turns each upstream Addresses value into a StoreAddressListState.Success list of AddressUiModel
 * items. Collecting this flow collects upstream through a private collector, which converts every
 * value and emits it downstream in the same coroutine.
 */
package address2

import com.tech.bazaar.shared.address.domain.model.Addresses
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressListFlow(
    private val upstream: Flow<Addresses?>
) : Flow<StoreAddressListState.Success> {

    override suspend fun collect(collector: FlowCollector<StoreAddressListState.Success>) {
        upstream.collect(AddressListCollector(collector))
    }

    private class AddressListCollector(
        private val downstream: FlowCollector<StoreAddressListState.Success>
    ) : FlowCollector<Addresses?> {
        override suspend fun emit(value: Addresses?) {
            // A null value or null list still yields Success with an empty list, never an error.
            val addresses = value?.addresses?.map { address ->
                AddressUiModel(
                    addressId = address.id,
                    address = address.address,
                    cityName = address.zone.city.name
                )
            } ?: emptyList()
            downstream.emit(StoreAddressListState.Success(addresses))
        }
    }
}
