/*
 * Renders the basket rows through CartItemList and turns its callbacks into view-model work:
 * quantity changes, removals, navigation tracking, the bulk-add sheet, or a switch to the first
 * home tab.
 */
package app.hilt

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.checkout.CartItemList
import app.checkout.id
import basket.ui.BasketAction
import basket.ui.BasketItemUiState
import basket.viewmodel.onQuantityChange
import bazaar.tech.com.basket.uplift.ui.BasketFragmentV4
import bazaar.tech.com.categories.view.activity.HomeActivity
import kotlinx.coroutines.launch

/**
 * The basket rows of [BasketFragmentV4]. The list sends +1/-1 steps while the view model takes the
 * full quantity, so the new quantity is worked out from the row's current one; 0 removes the row.
 */
@Composable
fun BasketItemsContent(items: List<BasketItemUiState>, fragment: BasketFragmentV4) {
    val viewModel = fragment.viewModel
    fun setQuantity(quantity: Int, item: BasketItemUiState) {
        // Launched in viewModelScope, so the update outlives this composition and stops only when
        // the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.onQuantityChange(quantity, item) }
    }
    // For a row with quantity 3, a step of -1 sets 2, a step of +1 sets 4, and the remove callback
    // sets 0.
    CartItemList(
        items,
        { step, item -> setQuantity(item.data.quantity.toInt() + step, item) },
        { item -> setQuantity(0, item) },
        { id -> viewModel.trackNavigation(id, false, BasketAction.DisplayBulkAddBottomSheet) },
        { (fragment.activity as HomeActivity).getHomeNavHostFragment()?.selectTab(0) },
        { id, isBundle ->
            items.firstOrNull { it.data.id == id }?.onAction?.invoke?.invoke()
            viewModel.trackNavigation(id, isBundle)
        },
    )
}
