package catalog.productdetail

import app.basket.BasketItemParams

/**
 * Handles a slab click.
 *
 * Adds the product to the basket at [slabQuantity], capped to the available stock,
 * with the given [source].
 *
 * @param slabQuantity the slab quantity to set
 * @param source slab source passed along with the basket item
 */
internal suspend fun onSlabClickWithParams(
    viewModel: ProductDetailsViewModel,
    slabQuantity: Int,
    source: String
) {
    val state = viewModel.uiState.value as? ProductDetailState.Success ?: return
    val currentProduct = state.productModel

    // Unlike addOrUpdateBasketItem, orderSkuCap is not applied here; only stock limits the slab
    // quantity. Example: slab 12, stock 8 sets 8.
    val params = BasketItemParams(
        model = currentProduct,
        quantity = slabQuantity.coerceAtMost(currentProduct.availableStock.toInt()),
        source = source,
        quickAddButtonState = "INCREASE",
        isSlabSelected = true
    )

    viewModel.addToBasketUseCase.addOrUpdateItem(params)
}
