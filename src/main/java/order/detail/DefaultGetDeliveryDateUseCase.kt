/*
 * Maps the selected address to its delivery date. Each address from the repository's flow is sent
 * to the order API, and the answer is wrapped as a LoadState. With mapLatest, a newer address
 * cancels a request still running for the older one, and flowOn runs the upstream on the IO
 * dispatcher.
 */
package order.detail

import address.AddressRepository
import app.api.ApiResult
import app.network.LoadState
import app.order.data.OrderRepository
import com.tech.bazaar.shared.address.domain.model.Address
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class DefaultGetDeliveryDateUseCase(
    private val api: OrderRepository,
    private val addressRepository: AddressRepository
) : DeliveryTimeSource {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(parameters: Unit): Flow<LoadState<DeliveryDateHolder?>> =
        addressRepository.getSelectedAddressFlow().mapLatest { address: Address? ->
            // No address selected yet
            if (address == null) return@mapLatest LoadState.Loading
            // Success keeps only deliveryTime; an error passes its exception, error code and HTTP
            // code through unchanged.
            when (val result = api.getDeliveryDate(address.cityId, address.ucId)) {
                is ApiResult.Success -> LoadState.Success(DeliveryDateHolder(result.data.deliveryTime))
                is ApiResult.Error -> LoadState.Error(result.exception, result.errorCode, result.httpCode)
            }
        }.flowOn(dispatcher)
}
