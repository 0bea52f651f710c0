/*
 * Observes a bundle model by id, and the emitted values may be null.
 */
package app.basket

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.Flow

fun interface BundleModelSource {
    fun observeBundle(bundleId: String): Flow<BundleModel?>
}
