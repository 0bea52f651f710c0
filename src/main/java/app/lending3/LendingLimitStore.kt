/*
 * Keeps a LendingLimitModel as a Gson JSON string in the wallet preferences under one key, so a
 * save is read back by the next load.
 */
package app.lending3

import android.app.Application
import app.storage3.PrefsProvider
import com.google.gson.Gson
import com.tech.bazaar.onboarding.model.LendingLimitModel

class LendingLimitStore(
    private val application: Application,
    private val gson: Gson
) {
    fun loadLendingLimit(): LendingLimitModel {
        val prefs = PrefsProvider.getWalletPreferences(application)
        val json = prefs.getString(CREDIT_LIMIT, "")
        // A missing or empty entry returns a default LendingLimitModel and skips parsing.
        if (json.isNullOrEmpty()) return LendingLimitModel()
        val stored = prefs.getString(CREDIT_LIMIT, "")
        return gson.fromJson(stored, LendingLimitModel::class.java)!!
    }

    /** Stores the limit as JSON under the key loadLendingLimit reads. */
    fun saveLendingLimit(model: LendingLimitModel) {
        // apply() writes asynchronously, but a load right after still sees the new value in the
        // preferences.
        PrefsProvider.getWalletPreferences(application).edit().putString(CREDIT_LIMIT, gson.toJson(model)).apply()
    }

    private companion object {
        const val CREDIT_LIMIT = "creditLimit"
    }
}
