/*
 * Contract for saving strings under a key and observing them as a flow.
 */
package local.encryption

import kotlinx.coroutines.flow.Flow

interface PreferencesAdapter {
    suspend fun setData(key: String, value: String)
    fun getData(key: String): Flow<String?>
}
