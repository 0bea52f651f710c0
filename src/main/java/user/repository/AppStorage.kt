/*
 * Hands out the app's private shared-preference files by name and reads one config integer from
 * them.
 */
package user.repository

import android.content.Context
import android.content.SharedPreferences
import app.security.EncryptedPrefsFactory
import kotlinx.serialization.json.Json

class AppStorage(
    val appContext: Context,
    val sharedPreferenceManager: EncryptedPrefsFactory,
    json: Json
) {

    companion object {
        /**
         * Static, so all instances share it. It stays null until getBatwaDot first runs.
         */
        var sharedPrefs: SharedPreferences? = null
    }

    fun getUserPreferences(): SharedPreferences {
        return appContext.getSharedPreferences("User", Context.MODE_PRIVATE)
    }

    fun getConfigPreferences(): SharedPreferences {
        return appContext.getSharedPreferences("ConfigPreference", Context.MODE_PRIVATE)
    }

    // Also remembers the config preferences in the shared static field
    fun getBatwaDot(): Int {
        sharedPrefs = getConfigPreferences()
        // Gives 1 when "batwaDotKey" has never been written.
        return sharedPrefs!!.getInt("batwaDotKey", 1)
    }

}
