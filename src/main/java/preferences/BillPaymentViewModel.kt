/*
 * Extends AppPreferences with a wallet and a pending token. Both are plain properties held in
 * memory, start as null and are not written to storage here.
 */
package preferences

import android.app.Application
import app.security.EncryptedPrefsFactory
import app.session.AppPreferences
import com.tech.bazaar.billpayment.domain.common.UserWallet

class BillPaymentViewModel(application: Application, encryptedPrefsFactory: EncryptedPrefsFactory) :
    AppPreferences(application, encryptedPrefsFactory) {

    var userWallet: UserWallet? = null

    var pendingToken: String? = null

}
