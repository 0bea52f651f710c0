/*
 * Builds a LoadDetails from the current user's id, the given telcoId stored as promoId, and the
 * telco config. It then publishes the result in the shared uiState, where
 * SetLoadDetailModelCoroutine later reads the config and promoId.
 */
package airtime3

import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import details.LoadDetails

fun PutLoadDetailsCoroutine(
    sharedViewModel: AirtimeSharedViewModel,
    telcoId: String,
    telcoConfig: TelcoConfig,
) {
    // When there is no user, userId becomes the text null, because toString is applied to a
    // nullable value.
    val loadDetails = LoadDetails(
        userId = sharedViewModel.airtimeSharedHelper.user?.userId.toString(),
        promoId = telcoId,
        telcoConfig = telcoConfig
    )

    sharedViewModel.uiState.value = loadDetails
}
