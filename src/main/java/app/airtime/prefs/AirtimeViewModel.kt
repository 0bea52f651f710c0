package app.airtime.prefs

import airtime.UserWallet2 as UserWallet
import android.app.Application
import app.security.EncryptedPrefsFactory
import app.session.AppPreferences
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

/**
 * Keeps the last loaded telco config and wallet in memory alongside the stored preferences.
 */
class AirtimeViewModel(
    application: Application,
    encryptedPrefsFactory: EncryptedPrefsFactory
) : AppPreferences(application, encryptedPrefsFactory) {

    @JvmField
    var telcoConfig: TelcoConfig? = null

    @JvmField
    var wallet: UserWallet? = null
}
