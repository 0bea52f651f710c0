/*
 * Stores one telco config in three places: the view model's telcoConfig state, the shared helper,
 * and user preferences through a SavePackageDetailsAction built from the helper.
 * SetPackageDetailModelCoroutine later reads its commission from the helper copy.
 */
package airtime3

import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import app.airtime.prefs.SavePackageDetailsAction
import app.session.AppPreferences
import session.edit

fun SaveTelcoInfoCoroutine(
    sharedViewModel: AirtimeSharedViewModel,
    telcoConfig: TelcoConfig,
) {
    sharedViewModel.telcoConfig.value = telcoConfig
    sharedViewModel.airtimeSharedHelper.telcoConfig = telcoConfig
    sharedViewModel.airtimeSharedHelper.let { shared ->
        AppPreferences.userPreferences.edit(SavePackageDetailsAction(shared, telcoConfig))
    }
}
