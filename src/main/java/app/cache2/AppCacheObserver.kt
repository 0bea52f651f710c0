/*
 * Declares a stream of order configuration results, keyed by city, channel and store type.
 */
package app.cache2

import app.api.ApiResult
import com.tech.bazaar.shared.config.data.model.OrderConfigurationResponseModel
import kotlinx.coroutines.flow.Flow

interface AppCacheObserver {
    fun observeCache(cityId: String, channel: String, storeType: String): Flow<ApiResult<OrderConfigurationResponseModel>>
}
