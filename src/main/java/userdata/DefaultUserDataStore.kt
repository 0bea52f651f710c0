/*
 * Stores one string under "EncryptionKey" in a Preferences DataStore, behind the UserKeyStore
 * interface. Reads block the caller until the first emitted value arrives, and writes suspend on
 * the IO dispatcher.
 */
package userdata

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DefaultUserDataStore(private val store: DataStore<Preferences>) : UserKeyStore {

    private val dispatcher = Dispatchers.IO

    private val encryptionKey = stringPreferencesKey(name = "EncryptionKey")

    // Blocks the calling thread until the stored key has been read.
    override fun getEncryptedKey(): String {
        return runBlocking {
            store.data.map {
                // A missing key is read as an empty string and never as null.
                it[encryptionKey] ?: ""
            }.first()
        }
    }

    override suspend fun addEncryptedKey(key: String) {
        // edit applies the change atomically, and the IO dispatcher keeps the write off the
        // caller's thread.
        withContext(dispatcher) {
            store.edit {
                it[encryptionKey] = key
            }
        }
    }
}
