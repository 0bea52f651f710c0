/*
 * Records in the view model's preferences cache that the tax verification view was shown.
 */
package app.categories

import bazaar.tech.com.categories.viewmodel.ItemViewModel
import app.cache2.CacheKey

suspend fun markTaxBannerAsShown(viewModel: ItemViewModel) {
    viewModel.preferences.setCacheValue(
        CacheKey.TAX_VERIF_VIEW_SHOWN,
        true,
        kr.h_2.a
    )
}
