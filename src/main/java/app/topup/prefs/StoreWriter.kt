/*
 * Turns the store details into JSON with the store's Gson and puts the text under store.
 */
package app.topup.prefs

import android.content.SharedPreferences.Editor
import com.tech.bazaar.topup.data.local.cache.StorePrefs

internal class StoreWriter(
    private val repository: UserPrefsStore,
    private val prefs: StorePrefs,
) : Function1<Editor, Unit> {
    override fun invoke(it: Editor) {
        it.putString("store", repository.gson.toJson(prefs).toString())
    }
}
