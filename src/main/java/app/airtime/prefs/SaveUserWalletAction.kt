/*
 * Editor callback used by AirtimeViewModel.setWallet that stores the wallet, serialized by the
 * view model's gson, under "airtime_user_wallet".
 */
package app.airtime.prefs

import airtime.UserWallet
import android.content.SharedPreferences

class SaveUserWalletAction(
    private val viewModel: AirtimeViewModel,
    private val wallet: UserWallet
) : ((SharedPreferences.Editor) -> Unit) {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("airtime_user_wallet", viewModel.gson.toJson(wallet).toString())
    }
}
