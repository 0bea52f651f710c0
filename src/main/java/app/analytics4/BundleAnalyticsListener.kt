/*
 * Contract for reporting bundle add-to-cart, view and click events; the category title may be null
 * in the view and click calls.
 */
package app.analytics4

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

interface BundleAnalyticsListener {
    fun onBundleAddedToCart(
        count: Int,
        bundleModel: BundleModel
    )

    fun onBundleViewed(
        count: Int,
        categoryTitle: String?
    )

    fun onBundleClicked(
        bundleModel: BundleModel,
        categoryTitle: String?
    )
}
