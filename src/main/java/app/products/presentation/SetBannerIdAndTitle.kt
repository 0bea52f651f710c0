/*
 * Feeds a banner's product ids into the view model's productsInput.
 */
package app.products.presentation

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class SetBannerIdAndTitle(
    private val viewModel: BannerProductsViewModel,
    private val bannerId: String,
    private val bannerTitle: String
) {
    suspend operator fun invoke() {
        // Nulls are skipped, and collectLatest keeps invoke suspended for as long as the banner
        // flow stays open.
        viewModel.analytics.getBannerFlow(
            bannerId = bannerId,
            bannerTitle = bannerTitle
        ).filterNotNull().collectLatest { bannerModel ->
            viewModel.productsInput.value = bannerModel.productIds
        }
    }
}
