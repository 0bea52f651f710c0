/*
 * Models the deals carousel as exactly one of four states: empty, loading, failed, or loaded with
 * a non-null list of deals.
 */
package bazaar.tech.com.categories.viewmodel

import app.deals.UserDeal

/**
 * The deals carousel's state (WelvaNixViewModel.state): the deals once loaded, or why there are none.
 */
sealed class PromoUIState {
    data object Empty : PromoUIState()
    data object Loading : PromoUIState()
    data object Error : PromoUIState()
    data class Success(val availableDeals: ArrayList<UserDeal>) : PromoUIState()
}
