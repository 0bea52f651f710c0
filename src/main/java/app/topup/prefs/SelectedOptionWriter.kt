/*
 * Turns the chosen option into JSON with the store's Gson and puts the text under
 * selectedTopUpOption when applied to an editor.
 */
package app.topup.prefs

import android.content.SharedPreferences.Editor
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType

internal class SelectedOptionWriter(
    private val repository: UserPrefsStore,
    private val option: OptionDetailType,
) : Function1<Editor, Unit> {
    override fun invoke(it: Editor) {
        it.putString("selectedTopUpOption", repository.gson.toJson(option).toString())
    }
}
