/*
 * Models the card consent fetch as idle, failed, or holding the response.
 */
package com.tech.bazaar.shared.payment.presestation

import com.tech.bazaar.shared.payment.data.model.CardConsentResponse

/** The card consent (the gateway's payment intent) fetched before the card is handed to the gateway. */
sealed interface FetchCardConsentState {
    data object CardConsentIdleState : FetchCardConsentState
    data object CardConsentErrorState : FetchCardConsentState
    /**
     * Only this state carries data; the other two are singletons.
     */
    data class Success(val cardConsentResponse: CardConsentResponse) : FetchCardConsentState
}
