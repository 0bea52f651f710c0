/*
 * Serves the limit banner's preferences from the private SharedPreferences file named wallet,
 * opened through the AppStorage application context.
 */
package app.di10

import android.content.Context
import android.content.SharedPreferences
import app.lending2.LimitBannerPrefsProvider
import user.repository.AppStorage

class WalletPreferencesProvider(
    private val storage: AppStorage
) : LimitBannerPrefsProvider {

    override fun getPrefs(): SharedPreferences {
        return storage.appContext.getSharedPreferences("wallet", Context.MODE_PRIVATE)
    }
}
