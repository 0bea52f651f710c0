package basket.viewmodel

import app.basket.BasketItemsUpdateParams
import basket.ui.BasketItemUiState

internal suspend fun CartSummaryViewModel.onQuantityChange(
        newQuantity: Int,
        item:BasketItemUiState
    ) {
        // Bundles and products share this id path; the flag below tells the command which kind it
        // is.
        val itemsId = (item.data.getTrackingId.value as () -> String)()
        val isBundle = item is BasketItemUiState.Bundle
        itemsSource.updateBasketItems(BasketItemsUpdateParams(itemsId, newQuantity, isBundle))
    }
