package app.config.data

import com.tech.bazaar.shared.config.domain.AppCache
import com.tech.bazaar.shared.config.domain.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import local.encryption.PreferencesAdapter

/**
 * [AppCacheDataSource] implementation.
 * Uses [storage] to back the cached data.
 */
internal class DefaultAppCacheDataSource(
    private val storage: PreferencesAdapter,
    private val json: Json,
) : AppCacheDataSource {
    private val serializer: KSerializer<AppCache> = AppCache.serializer()

    /**
     * Null storage yields null; a stored string is decoded nullable, so the JSON literal null also
     * gives null.
     */
    override val data: Flow<AppCache?> =
        storage.getData("AppConfig").mapLatest {
            it?.let { cache ->
                json.decodeFromString(AppCache.serializer().nullable, cache)
            }
        }

    /**
     * Refresh stores the default cache, with timestamp 0 and empty lists, in place of any cached
     * value.
     */
    override suspend fun refresh() {
        json
            .encodeToString(serializer, DEFAULT_CACHE)
            .also { storage.setData("AppConfig", it) }
    }

    override suspend fun updateData(transform: suspend (t: AppCache?) -> AppCache): AppCache = updateLock.withLock {
        // Reads the current value and writes the transformed one under one lock, so a concurrent
        // update (an analytics event's time beside a guest's location) does not drop the other's change.
        val current = data.first()
        transform(current)
            .also { cache ->
                json
                    .encodeToString(serializer, cache)
                    .also { storage.setData("AppConfig", it) }
            }
    }

    /**
     * read always throws; use data or updateData to get the cache.
     */
    override suspend fun read(): AppCache = throw NullPointerException()

    private companion object {
        // One lock for every instance: they share the one stored "AppConfig".
        val updateLock = Mutex()
        val DEFAULT_CACHE =
            AppCache(
                0L,
                Config(emptyMap()),
                emptyMap(),
            )
    }
}
