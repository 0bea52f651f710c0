/*
 * Turns the wallet into JSON with the store's Gson and puts the text under topup_user_wallet when
 * applied to a preferences editor.
 */
package app.topup.prefs

import android.content.SharedPreferences.Editor
import com.tech.bazaar.topup.domain.entity.UserWallet

internal class TopUpWalletWriter(
    private val repository: UserPrefsStore,
    private val wallet: UserWallet,
) : Function1<Editor, Unit> {
    override fun invoke(it: Editor) {
        val walletJsonString = repository.gson.toJson(wallet)
        it.putString("topup_user_wallet", walletJsonString.toString())
    }
}
