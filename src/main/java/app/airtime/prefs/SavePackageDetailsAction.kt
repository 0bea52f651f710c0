/*
 * Editor callback passed to edit by AirtimeViewModel.setTelcoConfig. When invoked, it serializes
 * the config with the view model's gson and stores it under "airtime_package_details".
 */
package app.airtime.prefs

import android.content.SharedPreferences
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

class SavePackageDetailsAction(
    private val viewModel: AirtimeViewModel,
    private val telcoConfig: TelcoConfig
) : ((SharedPreferences.Editor) -> Unit) {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("airtime_package_details", viewModel.gson.toJson(telcoConfig).toString())
    }
}
