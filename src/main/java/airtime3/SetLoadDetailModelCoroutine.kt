/*
 * Splits a typed load amount into net amount and fee, using the commission in uiState's telco
 * config, and publishes the result as AmountDetails.
 */
package airtime3

import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import details.AmountDetails

fun SetLoadDetailModelCoroutine(
    loadAmount: Double,
    sharedViewModel: AirtimeSharedViewModel,
) {
    // Commission is a percentage: 5 becomes 0.05, so loading 200 gives a net of 190 and a fee of
    // 10. With no uiState or config, the rate is 0.
    val commission = sharedViewModel.uiState.value?.telcoConfig?.commission?.div(100) ?: 0.0
    val netLoadAmount = loadAmount - commission * loadAmount
    val loadDetails = AmountDetails(
        sharedViewModel.uiState.value?.promoId.toString(),
        loadAmount,
        netLoadAmount,
        loadAmount - netLoadAmount,
        null,
    )
    sharedViewModel.amountState.value = loadDetails
}
