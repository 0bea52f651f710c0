/*
 * Builds the order configuration stream. It reads the session user and then the first selected
 * address. It then observes cached configuration for that city, customer channel and store type,
 * with OrderConfigurationMapper converting each cache result into a LoadState. A missing user or
 * address yields a single Error and the flow completes. All of this runs on the IO dispatcher.
 */
package order.config

import address.AddressRepository
import app.api.SessionStore
import app.cache2.AppCacheObserver
import app.config.OrderConfiguration
import app.network.LoadState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultOrderConfigurationUseCase(
    private val userProvider: SessionStore,
    private val addressRepository: AddressRepository,
    private val configRepository: AppCacheObserver,
) : OrderConfigurationUseCase {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The flow is cold, so each collector repeats the user lookup and the address lookup.
     */
    override fun invoke(): Flow<LoadState<OrderConfiguration>> {
        return flow {
            // Only the first selected address is used, so a later address change does not restart
            // the cache observation.
            userProvider.get()?.let { userDetails ->
                addressRepository.getSelectedAddressFlow().first()?.let { address ->
                    configRepository.observeCache(address.cityId, userDetails.customerChannel, userDetails.storeType)
                        .collect(OrderConfigurationMapper(this))
                } ?: emit(LoadState.Error(RuntimeException("Address not found")))
            } ?: emit(LoadState.Error(RuntimeException("User not found")))
        }.flowOn(dispatcher)
    }

}
