package basket.viewmodel

import app.basket.BasketItemsUpdateParams
import basket.ui.BasketItemUiState

private suspend fun CartSummaryViewModel.onQuantityChange(
        newQuantity: Int,
        item:BasketItemUiState
    ) {
        // Bundles and products share this id path; the flag below tells the command which kind it
        // is.
        val itemsId = item.data().identity.idProvider()
        val isBundle = item is BasketItemUiState.BundleItemUiState
        basketCommandSource.updateBasketItems(BasketItemsUpdateParams(itemsId, newQuantity, isBundle))
    }
