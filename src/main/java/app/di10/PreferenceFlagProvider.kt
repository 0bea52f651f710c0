/*
 * Reads a boolean flag from private shared preferences on every isEnabled call. It returns true
 * when the key has never been written, so the flag is on by default.
 */
package app.di10

import android.content.Context
import user.repository.AppStorage
import monitoring.FlagProvider

class PreferenceFlagProvider(
    val preferences: AppStorage
) : FlagProvider {

    override fun isEnabled(): Boolean {
        // The fetched preferences are also cached on AppStorage
        val sharedPreferences = preferences.appContext.getSharedPreferences("OneTimePreference", Context.MODE_PRIVATE)
        AppStorage.sharedPrefs = sharedPreferences
        return sharedPreferences.getBoolean("certTransKey", true)
    }
}
