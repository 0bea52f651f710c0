/*
 * Hands the lending module the config preferences held by AppStorage.
 */
package app.di10

import android.content.SharedPreferences
import app.lending2.LendingPrefsProvider
import user.repository.AppStorage

class PreferencesProvider(
    private val storage: AppStorage
) : LendingPrefsProvider {

    override fun getPrefs(): SharedPreferences {
        return storage.getConfigPreferences()
    }
}
