package shared.brand.local

import app.brand.model.BrandCategoryModel
import kotlinx.coroutines.flow.Flow

/**
 * Cache of product categories, keyed by brand ID.
 */
interface BrandCategoryLocalDataSource {
    /** Returns the categories stored for the given brand ID. */
    fun getByBrandId(brandId: String): Flow<List<BrandCategoryModel>>

    /** Add a brand / company's given list of product categories to cache database. */
    fun add(categories: List<BrandCategoryModel>)
}
