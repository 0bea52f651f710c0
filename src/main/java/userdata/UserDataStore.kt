package userdata

import android.content.Context

/**
 * The user's data store over the application context (AppComponent.localStorage()); the campaign
 * data sources hold it as their user store.
 */
class UserDataStore(val context: Context) {
    companion object
}
