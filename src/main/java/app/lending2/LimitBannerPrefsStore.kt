/*
 * Saves the limit enhancement banner's visibility as a boolean in SharedPreferences, and apply
 * writes it to disk asynchronously.
 */
package app.lending2

import android.content.SharedPreferences

class LimitBannerPrefsStore(
    val prefs: SharedPreferences
) : LimitBannerPrefsWriter {
    override fun setLimitEnhancementBannerVisible(visible: Boolean) {
        prefs.edit().putBoolean("limitEnhancementBanner", visible).apply()
    }
}
