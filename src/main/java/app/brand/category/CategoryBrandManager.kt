/*
 * Builds a BrandFlow whose cold flow either searches brands or lists a category through the
 * BrandOperations service.
 */
package app.brand.category

import app.brand.BrandFlow
import app.brand2.BrandOperations
import kotlinx.coroutines.flow.flow

class CategoryBrandManager(val service: BrandOperations) : CategoryBrandSource {

    override fun brandsByCategory(categoryId: String, searchQuery: String?): BrandFlow {
        // The service call runs inside the flow builder, so it happens again on each collection
        // and emits one result.
        return BrandFlow(flow {
            // A non-blank query searches brands instead of listing the category.
            val brands = if (!searchQuery.isNullOrBlank()) {
                service.searchBrands(searchQuery)
            } else {
                service.getBrandsByCategory(categoryId)
            }
            emit(brands)
        }, this, 1)
    }
}
