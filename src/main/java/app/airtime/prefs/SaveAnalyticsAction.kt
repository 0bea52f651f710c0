/*
 * Editor callback that serializes the analytics object with the view model's gson and writes the
 * JSON string under "airtime_analytics".
 */
package app.airtime.prefs

import analytics2.AirtimeAnalytics
import android.content.SharedPreferences

class SaveAnalyticsAction(
    private val viewModel: AirtimeViewModel,
    private val analytics: AirtimeAnalytics
) : ((SharedPreferences.Editor) -> Unit) {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("airtime_analytics", viewModel.gson.toJson(analytics).toString())
    }
}
