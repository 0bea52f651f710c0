/*
 * Declares how a cached AppCache is observed, reset, updated and read.
 */
package app.config.data

import kotlinx.coroutines.flow.Flow
import com.tech.bazaar.shared.config.domain.AppCache

/**
 * DataSource for caching application configuration data locally.
 */
interface AppCacheDataSource {
    val data: Flow<AppCache?>
    suspend fun refresh()
    /**
     * The transform receives the current value, or null when none is stored, and its result is
     * returned.
     */
    suspend fun updateData(transform: suspend (t: AppCache?) -> AppCache): AppCache
    suspend fun read(): AppCache
}
