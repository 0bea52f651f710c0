/*
 * Declares a call that turns bundle models into a flow tracking their basket quantities.
 */
package app.basket

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

interface BundleSyncSource {
    fun syncBundles(bundles: List<BundleModel>): BundleSyncFlow
}
