package app.lending2

import android.content.SharedPreferences

/**
 * Supplies a SharedPreferences instance for lending settings.
 */
interface LendingPrefsProvider {
    fun getPrefs(): SharedPreferences
}
