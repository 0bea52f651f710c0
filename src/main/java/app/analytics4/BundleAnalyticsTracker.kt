/*
 * Sends one analytics event for each bundle callback, each built as a fresh property map read from
 * the bundle model and the call's arguments.
 */
package app.analytics4

import analytics6.AnalyticsTracker
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

class BundleAnalyticsTracker(@JvmField val analytics: AnalyticsTracker) : BundleAnalyticsListener {

    override fun onBundleAddedToCart(count: Int, bundleModel: BundleModel) {
        // The bundle must hold at least one product, because the category comes from the first
        // one; the basket quantity is sent as a string, so 3 becomes "3".
        analytics.track(
            "bundle_added_to_cart",
            hashMapOf<String, Any?>(
                "ProductSource" to bundleModel.productSource.name,
                "BundleID" to bundleModel.id,
                "BundleTitle" to bundleModel.title,
                "CategoryTitle" to bundleModel.products[0].categoryName,
                "BundleQuantityInBasket" to count.toString()
            )
        )
    }

    /**
     * Unlike the add-to-cart event, count stays an Int here, and a null category title is sent as
     * an empty string.
     */
    override fun onBundleViewed(count: Int, categoryTitle: String?) {
        analytics.track(
            "viewed_bundle_product",
            hashMapOf<String, Any?>(
                "count" to count,
                "CategoryTitle" to (categoryTitle ?: "")
            )
        )
    }

    /**
     * Shares the source, id and title keys with the add-to-cart event, but takes the category
     * title from the caller rather than from the first product.
     */
    override fun onBundleClicked(bundleModel: BundleModel, categoryTitle: String?) {
        analytics.track(
            "clicked_bundle_product",
            hashMapOf<String, Any?>(
                "ProductSource" to bundleModel.productSource.name,
                "BundleID" to bundleModel.id,
                "BundleTitle" to bundleModel.title,
                "CategoryTitle" to (categoryTitle ?: "")
            )
        )
    }
}
