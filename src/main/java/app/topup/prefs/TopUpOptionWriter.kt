/*
 * Turns the top-up options into JSON with the store's Gson and puts the text under topUpOption.
 */
package app.topup.prefs

import android.content.SharedPreferences.Editor
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptions

internal class TopUpOptionWriter(
    private val repository: UserPrefsStore,
    private val option: TopUpOptions,
) : Function1<Editor, Unit> {
    override fun invoke(it: Editor) {
        it.putString("topUpOption", repository.gson.toJson(option).toString())
    }
}
