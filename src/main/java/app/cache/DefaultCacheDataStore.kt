/*
 * Keeps per-key millisecond timestamps in a Preferences DataStore and judges cache freshness from
 * them. Writes stamp the injected Clock's time under a key, and reads map each store emission to
 * that key's value. isCacheValid feeds one fixed key's flow to IsCacheValidFlow, which checks it
 * against the same Clock, so only writes under that exact key change validity.
 */
package app.cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import clock.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class DefaultCacheDataStore(
    private val dataStore: DataStore<Preferences>,
    internal val timeProvider: Clock

) : CacheDataStore {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun isCacheValid(): Flow<Boolean> {
        val lastUpdateFlow = getLastUpdateTime("brandsCreatedOrUpdatedTime")
        return IsCacheValidFlow(lastUpdateFlow, this)
    }

    override fun getLastUpdateTime(key: String): Flow<Long> {
        val rawDataFlow = dataStore.data

        // A key that was never written reads as 0L, which counts as an update at epoch zero.
        return rawDataFlow.map { preferences ->
            preferences[longPreferencesKey(key)] ?: 0L
        }
    }

    override suspend fun updateLastHitTime(key: String) {
        withContext(dispatcher) {
            dataStore.edit { preferences ->
                preferences[longPreferencesKey(key)] = timeProvider.currentMillis()
            }
        }
    }
}
