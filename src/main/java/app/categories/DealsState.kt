/*
 * Deals loading states, with success carrying an untyped list of deals.
 */
package app.categories

sealed class DealsState {
    object Loading : DealsState()
    object Empty : DealsState()
    object Error : DealsState()
    data class Success(
        val availableDeals: ArrayList<*>
    ) : DealsState()
}
