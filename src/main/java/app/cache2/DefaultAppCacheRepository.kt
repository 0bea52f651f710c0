/*
 * Stores typed and raw string values in an AppCache held by the data source, keyed by CacheKey
 * name, with a write time kept per key. Every write goes through updateData on the data source.
 * Reads are synchronous and use cachedAppCache, a copy that the init collector replaces whenever
 * the source emits. So a read right after construction or right after a write may still see the
 * previous state until the collector has run.
 */
package app.cache2

import app.config.data.AppCacheDataSource
import clock.Clock
import com.tech.bazaar.shared.config.domain.AppCache
import com.tech.bazaar.shared.config.domain.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class DefaultAppCacheRepository(
    private val remoteDataSource: AppCacheDataSource,
    private val clock: Clock,
    private val serializer: Json,
) : AppCacheRepository {

    /**
     * Null until the collector receives a value; every read method then treats the cache as empty.
     */
    private var cachedAppCache: AppCache? = null

    init {
        // Keep an in-memory copy of the latest stored cache for synchronous reads.
        CoroutineScope(Dispatchers.IO).launch {
            remoteDataSource.data.collect { appCacheFromDisk ->
                cachedAppCache = appCacheFromDisk
            }
        }
    }

    override suspend fun refreshCache() {
        remoteDataSource.refresh()
    }

    override suspend fun <T> setCacheValue(
        cacheKey: CacheKey,
        value: T,
        valueSerializer: KSerializer<T>
    ) {
        val serializedValue = serializer.encodeToString(valueSerializer, value)
        setRawCache(cacheKey, serializedValue)
    }

    override fun <T> getCacheValue(cacheKey: CacheKey, kSerializer: KSerializer<T>): T? {
        val serializedValue = getRawCache(cacheKey)
        // Missing and blank values both read as null; a non-blank value that does not match
        // kSerializer makes decodeFromString throw.
        return if (serializedValue.isNullOrBlank()) {
            null
        } else {
            serializer.decodeFromString(kSerializer, serializedValue)
        }
    }

    override fun isCacheExpired(cacheKey: CacheKey, maxAgeInSeconds: Long): Boolean {
        val now = clock.currentMillis()
        // A key with no recorded write time counts as written at 0, so it reads as expired unless
        // the max age exceeds the current clock value.
        val lastUpdated = cachedAppCache?.lastCacheTime?.get(cacheKey.name) ?: 0L

        // Example: a max age of 60 seconds is 60000 ms; a value written at 1000 and checked at
        // 61000 is exactly at the limit and counts as expired.
        return (now - lastUpdated) >= (maxAgeInSeconds * 1000)
    }

    override fun getRawCache(cacheKey: CacheKey): String? {
        return cachedAppCache?.cache?.get(cacheKey.name)
    }

    override suspend fun setRawCache(cacheKey: CacheKey, cacheValue: String) {
        val now = clock.currentMillis()
        remoteDataSource.updateData {
            // With no stored cache, an empty AppCache is the starting point; the value and its
            // write time are set together under the same name, and copy keeps all other fields.
            val safeCache = it ?: AppCache()
            val newLastCacheTime = safeCache.lastCacheTime.toMutableMap().apply {
                put(cacheKey.name, now)
            }
            val newCache = safeCache.cache.toMutableMap().apply {
                put(cacheKey.name, cacheValue)
            }
            safeCache.copy(
                lastCacheTime = newLastCacheTime,
                cache = newCache
            )
        }
    }

    /**
     * The same timestamp goes on both the cache and the config, so their updatedAt values always
     * match after this write.
     */
    override suspend fun setConfig(config: Config) {
        remoteDataSource.updateData {
            val safeCache = it ?: AppCache()
            val now = clock.currentMillis()
            safeCache.copy(
                updatedAt = now,
                config = config.copy(updatedAt = now)
            )
        }
    }

    override fun get(): Flow<AppCache?> {
        return remoteDataSource.data
    }


}
