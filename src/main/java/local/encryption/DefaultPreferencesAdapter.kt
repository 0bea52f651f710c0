/*
 * Writes and observes string values in a Preferences DataStore, each under the caller's string
 * key.
 */
package local.encryption

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultPreferencesAdapter(
    private val dataStore: DataStore<Preferences>,
) : PreferencesAdapter {

    override suspend fun setData(key: String, value: String) {
        val preferenceKey = stringPreferencesKey(key)
        println("setting Location Data : $value")
        // edit applies the change as one transaction and suspends until it is persisted.
        dataStore.edit { preference ->
            preference[preferenceKey] = value
        }

    }

    override fun getData(key: String): Flow<String?> {
        val preferenceKey = stringPreferencesKey(key)

        // The flow emits null while the key is unset and emits again on every later change to the
        // store.
        return dataStore.data.map { preferences ->
            preferences[preferenceKey]
        }
    }

}
