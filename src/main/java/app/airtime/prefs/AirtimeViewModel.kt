/*
 * Holds the airtime telco config and user wallet in memory on top of AppPreferences. Each setter
 * updates the field first and then persists the object as JSON through userPreferences. It does
 * this by handing a Save…Action editor callback to the androidx edit extension.
 */
package app.airtime.prefs

import airtime.UserWallet
import android.app.Application
import app.security.EncryptedPrefsFactory
import app.session.AppPreferences
import androidx.core.content.edit
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

class AirtimeViewModel(
    application: Application,
    encryptedPrefsFactory: EncryptedPrefsFactory
) : AppPreferences(application, encryptedPrefsFactory) {

    @JvmField
    var telcoConfig: TelcoConfig? = null

    @JvmField
    var wallet: UserWallet? = null

    /**
     * Returns only the in-memory field. It is null on a new instance until setTelcoConfig runs;
     * nothing here reads the stored JSON back.
     */
    fun getTelcoConfig(): TelcoConfig? = telcoConfig

    /** Keeps the config in memory and stores it under "airtime_package_details". */
    fun setTelcoConfig(config: TelcoConfig) {
        telcoConfig = config
        // The androidx edit extension runs the action on an editor and then applies it
        // asynchronously, because commit defaults to false.
        userPreferences.edit(action = SavePackageDetailsAction(this, config))
    }

    fun getWallet(): UserWallet? = wallet

    /** Keeps the wallet in memory and stores it under "airtime_user_wallet". */
    fun setWallet(userWallet: UserWallet) {
        wallet = userWallet
        userPreferences.edit(action = SaveUserWalletAction(this, userWallet))
    }
}
