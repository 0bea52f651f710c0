/*
 * Serves the order configuration for a city, channel and store type as a flow that emits once. A
 * stored copy keyed by all three values is emitted while still fresh; otherwise the gateway is
 * queried, and a success is stamped with the clock's time and stored before being emitted, while a
 * failure is emitted as an error and leaves the store unchanged.
 */
package app.cache2

import app.api.ApiResult
import app.remoteconfig.ConfigGateway
import app.store2.Store
import clock.Clock
import com.tech.bazaar.shared.config.data.model.OrderConfigurationResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import network.connectivity.ApiResult as ConnectivityResult

class ConfigurationRepository(
    private val remoteDataSource: ConfigGateway,
    private val cache: Store,
    private val clock: Clock
) : AppCacheObserver {

    override fun observeCache(cityId: String, channel: String, storeType: String): Flow<ApiResult<OrderConfigurationResponseModel>> = flow {
        // A cached configuration is only used while its TTL has not passed
        val cacheKey = "$TAG:$cityId:$channel:$storeType"
        // Example: fetched at 1,000,000 ms plus the 900,000 ms TTL gives 1,900,000, so from that
        // clock reading on the entry is ignored.
        val cachedConfig = (cache.get(cacheKey) as OrderConfigurationResponseModel?)?.takeUnless {
            (it.configFetchedAt.milliseconds + CONFIG_TTL).inWholeMilliseconds <= clock.currentMillis()
        }

        if (cachedConfig != null) {
            emit(ApiResult.Success(cachedConfig))
            return@flow
        }

        val result = remoteDataSource.fetchOrderConfig(cityId, channel, storeType)

        when (result) {
            is ConnectivityResult.Success -> {
                // The stamp comes from the local clock, so freshness is measured from when this
                // device stored the copy.
                val config = (result.data).copy(
                    configFetchedAt = clock.currentMillis()
                )
                cache.put(config, cacheKey)
                emit(ApiResult.Success(config))
            }

            is ConnectivityResult.Failure -> {
                emit(ApiResult.Error(result.exception))
            }
        }
    }

    companion object {
        /**
         * Resolves to the companion object's class name, which prefixes the key of each cached
         * configuration.
         */
        private val TAG = this::class.simpleName ?: "ConfigurationRepository"
        private val CONFIG_TTL = 15.minutes
    }
}
