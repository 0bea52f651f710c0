/*
 * Builds a BundleSyncFlow over the repository's observed basket bundles and the given models; no
 * mapping happens until that flow is collected.
 */
package app.basket

import app.basket.repository.BasketRepository
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

class BundleSynchronizer(
    private val basketRepository: BasketRepository
) : BundleSyncSource {
    override fun syncBundles(bundles: List<BundleModel>): BundleSyncFlow {
        return BundleSyncFlow(
            basketRepository.observeBasketBundles(),
            this,
            bundles
        )
    }
}
