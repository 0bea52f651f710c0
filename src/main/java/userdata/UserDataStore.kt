/*
 * Creates the user DataStore on the first read of dataStore and keeps it in a companion field
 * shared by every UserDataStore. All instances in the process therefore get the same store on one
 * JSON file under filesDir.
 */
package userdata

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.okio.OkioStorage
import app.coroutines.ComposableCheck
import com.dorbelia.database.user.UserDatastore
import okio.FileSystem
import okio.Path.Companion.toPath

/**
 * The user's data store over the application context (AppComponent.localStorage()); the campaign
 * data sources hold it as their user store.
 */
class UserDataStore(val context: Context) {
    /**
     * The user datastore file. One instance per process, because DataStore fails when two instances
     * are active on the same file.
     */
    val dataStore: DataStore<UserDatastore>
        get() = store ?: synchronized(Companion) {
            // The second check inside the lock matters when two threads both saw null: they take
            // turns, and the second finds the store the first made instead of opening another on
            // the same file.
            store ?: DataStoreFactory.create(OkioStorage(FileSystem.SYSTEM, ComposableCheck(7)) {
                // The path comes from the context of whichever instance creates the store first.
                // Later instances' contexts are never used for it.
                context.filesDir.resolve("datastore/user_datastore.json").absolutePath.toPath()
            }).also { store = it }
        }

    companion object {
        /**
         * Volatile so that the unlocked first read sees a store already published by another
         * thread.
         */
        @Volatile
        private var store: DataStore<UserDatastore>? = null
    }
}
