package user.datastore.helper

import Kq.G0_2

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

import com.dorbelia.database.user.UserDatastore

class UserDatastoreHelper(private val appContext: Context) {

    /**
     * Keep the delegate in the companion so each process has one DataStore per file, because
     * DataStore fails when two instances are active on the same file.
     */
    companion object {
        // Single DataStore instance per process, created lazily from the application context
        private val Context.userDatastore: DataStore<UserDatastore> by dataStore(
            fileName = UserDataStoreData.DATASTORE_NAME,
            serializer = G0_2(7)
        )
    }
}
