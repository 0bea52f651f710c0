/*
 * Contract for reading cache freshness and stamping per-key timestamps as flows.
 */
package app.cache

import kotlinx.coroutines.flow.Flow

interface CacheDataStore {
    fun isCacheValid(): Flow<Boolean>
    fun getLastUpdateTime(key: String): Flow<Long>
    suspend fun updateLastHitTime(key: String)
}
