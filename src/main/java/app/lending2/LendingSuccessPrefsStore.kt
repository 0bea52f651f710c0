/*
 * Remembers in SharedPreferences whether the lending success screen has been shown. It uses one
 * boolean key that reads as false until it is marked, and apply saves the change to disk
 * asynchronously.
 */
package app.lending2

import android.content.SharedPreferences

class LendingSuccessPrefsStore(
    val prefs: SharedPreferences
) : LendingSuccessStore {
    override fun isLendingSuccessShown(): Boolean {
        return prefs.getBoolean("lendingSuccessScreenKey", false)
    }

    override fun markLendingSuccessShown() {
        prefs.edit().putBoolean("lendingSuccessScreenKey", true).apply()
    }
}
