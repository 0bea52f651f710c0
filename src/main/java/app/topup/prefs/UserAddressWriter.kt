/*
 * Turns the address details into JSON with the store's Gson and puts the text under userAddress.
 */
package app.topup.prefs

import android.content.SharedPreferences.Editor
import com.tech.bazaar.topup.data.local.cache.AddressPrefs

internal class UserAddressWriter(
    private val repository: UserPrefsStore,
    private val prefs: AddressPrefs,
) : Function1<Editor, Unit> {
    override fun invoke(it: Editor) {
        it.putString("userAddress", repository.gson.toJson(prefs).toString())
    }
}
