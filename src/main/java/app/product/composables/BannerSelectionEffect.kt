/*
 * Gives the banner screen's source to the view model first, then its banner id and title.
 */
package app.product.composables

import app.analytics6.ProductSource
import app.products.presentation.ProductListViewModel

// Runs inside the banner screen's LaunchedEffect.
suspend fun BannerSelectionEffect(
    viewModel: ProductListViewModel,
    source: ProductSource,
    bannerId: String,
    bannerTitle: String,
) {
    viewModel.setSource(source)
    viewModel.launchSetBannerIdAndTitle(bannerId, bannerTitle)
}
