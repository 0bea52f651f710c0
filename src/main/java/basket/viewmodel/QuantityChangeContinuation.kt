/*
 * Turns a quantity change on a basket row into an update request keyed by the item's id. The
 * request is flagged when the row is a bundle.
 */
package basket.viewmodel

import app.basket.BasketItemsUpdateParams
import app.checkout.id
import basket.ui.BasketItemUiState

internal suspend fun CartSummaryViewModel.onQuantityChange(
        newQuantity: Int,
        item:BasketItemUiState
    ) {
        val itemsId = item.data.id
        val isBundle = item is BasketItemUiState.Bundle
        itemsSource.updateBasketItems(BasketItemsUpdateParams(itemsId, newQuantity, isBundle))
    }
