/*
 * Declares the app cache contract: a stream of the stored AppCache, a refresh call, typed and raw
 * string values stored per CacheKey, a per-key age check, and config writes. Reads are plain calls
 * and writes suspend, so callers may read values before a pending write lands.
 */
package app.cache2

import com.tech.bazaar.shared.config.domain.AppCache
import com.tech.bazaar.shared.config.domain.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

interface AppCacheRepository {
    fun get(): Flow<AppCache?>
    suspend fun refreshCache()
    suspend fun <T> setCacheValue(cacheKey: CacheKey, value: T, valueSerializer: KSerializer<T>)
    fun <T> getCacheValue(cacheKey: CacheKey, kSerializer: KSerializer<T>): T?
    fun isCacheExpired(cacheKey: CacheKey, maxAgeInSeconds: Long): Boolean
    fun getRawCache(cacheKey: CacheKey): String?
    suspend fun setRawCache(cacheKey: CacheKey, cacheValue: String)
    suspend fun setConfig(config: Config)

}
