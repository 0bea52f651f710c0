/*
 * Sends a fetch event for the given brand id and name, then calls setFilter with an empty string.
 */
package app.product.composables

import app.products.presentation.ProductsByBrandViewModel

// Runs inside the brand screen's LaunchedEffect.
suspend fun BrandProductsEffect(
    viewModel: ProductsByBrandViewModel,
    brandId: String,
    brandName: String,
) {
    viewModel.launchEvent(ProductsByBrandContract.Event.FetchProductsEvents(brandId, brandName))
    viewModel.setFilter("")
}
