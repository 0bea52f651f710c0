/*
 * Wraps one suspend repository lookup in a cold flow. Each collector triggers its own fetch and
 * receives exactly one list.
 */
package basket.usecase

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import app.product2.CategoryBundleRepository
import app.product2.BundleResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBundlesByCoreCategoryIdUseCaseImpl (
    private val bundleRepository: CategoryBundleRepository
) : BundlesByCategoryUseCase {
    override fun invoke(categoryId: String): Flow<List<BundleModel>> {
        return flow { emit(fetchBundles(categoryId)) }
    }
        private suspend fun fetchBundles(categoryId: String): List<BundleModel> {
            // An error result becomes an empty list, so collectors cannot tell a failure from a
            // category with no bundles.
            return when (val result = bundleRepository.getBundlesByCoreCategory(categoryId)) {
                is BundleResult.Error -> emptyList()
                is BundleResult.Success -> result.data
            }
        }
    }
