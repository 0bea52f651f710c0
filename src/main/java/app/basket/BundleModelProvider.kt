/*
 * Exposes the repository's bundle model flow for a parameter string as a BundleModelSource,
 * passing each value through unchanged.
 */
package app.basket

import app.basket.repository.BasketRepository
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.Flow

class BundleModelProvider(
    private val repository: BasketRepository,
) : BundleModelSource {

    override fun observeBundle(parameters: String): Flow<BundleModel?> {
        return repository.getBundleModelFlow(parameters)
    }
}
