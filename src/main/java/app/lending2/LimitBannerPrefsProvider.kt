package app.lending2

import android.content.SharedPreferences

/**
 * Supplies a SharedPreferences instance for the limit enhancement banner.
 */
interface LimitBannerPrefsProvider {
    fun getPrefs(): SharedPreferences
}
