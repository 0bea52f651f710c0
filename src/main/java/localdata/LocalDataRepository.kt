package localdata

import io.objectbox.BoxStore
import userdata.UserDataStore

/**
 * The app's local data: the ObjectBox store and the local storage (AppComponent binding 23).
 */
class LocalDataRepository(val boxStore: BoxStore, val localStorage: UserDataStore)
