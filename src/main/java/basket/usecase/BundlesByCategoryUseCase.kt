/*
 * Defines an invokable contract that maps a category id to a flow of bundle lists.
 */
package basket.usecase

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.Flow

interface BundlesByCategoryUseCase {
    operator fun invoke(categoryId: String): Flow<List<BundleModel>>
}
