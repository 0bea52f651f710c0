/*
 * Contract for saving brand–category pairs and observing the stored pairs of one brand.
 */
package app.brand

import app.brand.model.BrandCategoryModel
import kotlinx.coroutines.flow.Flow

interface BrandProductsStore {
    fun observeProducts(brandId: String): Flow<List<BrandCategoryModel>>
    fun saveProducts(items: List<BrandCategoryModel>)
}
