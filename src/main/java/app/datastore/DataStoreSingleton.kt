/*
 * Groups the settings for one typed data store: storage, serializer, migrations, coroutine scope
 * and a fixed file name. It also holds a lock object and a slot for a cached store instance.
 */
package app.datastore

import Kq.G0_2

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore

import app.network.Action

import kotlinx.coroutines.CoroutineScope

class DataStoreSingleton<T>(
    val storage: G0_2,
    val serializer: Action,
    val migrations: (Context) -> List<DataMigration<T>>,
    val scope: CoroutineScope,
) {
    val fileName = "user-datastore.json"

    val lock = Any()

    /**
     * Volatile, so a store written to this slot by one thread is visible to other threads that
     * read it.
     */
    @Volatile
    var cachedStore: DataStore<T>? = null
}
