/*
 * Editor callback that serializes a wallet to JSON with the preferences' Gson instance and stages
 * it under bill_payment_user_wallet.
 */
package preferences

import android.content.SharedPreferences
import com.tech.bazaar.billpayment.domain.common.UserWallet

internal class WalletPrefWriter(
    private val preferences: BillPaymentViewModel,
    private val wallet: UserWallet?
) :
    Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editor: SharedPreferences.Editor) {
        // A null wallet becomes a JSON null tree, so the stored string is then "null".
        editor.putString("bill_payment_user_wallet", preferences.gson.toJsonTree(wallet).toString())
    }

}
