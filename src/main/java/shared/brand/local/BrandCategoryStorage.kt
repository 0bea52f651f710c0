package shared.brand.local

import app.brand.model.BrandCategoryModel
import app.bundle2.BrandCategoryQueries
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.model.BrandCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The brands' categories in the app database's BrandCategory table (one row per brand and category,
 * keyed by the two ids together), as BrandProductsStoreImpl keeps them from the brand products' pages.
 */
class BrandCategoryStorage(private val queries: BrandCategoryQueries) : BrandCategoryLocalDataSource {

    override fun getByBrandId(brandId: String): Flow<List<BrandCategoryModel>> =
        queries.selectByBrandId(brandId).asFlow().mapToList(Dispatchers.IO).map { rows ->
            rows.map { BrandCategoryModel(it.brandId, it.categoryId, it.categoryName, it.brandName, it.brandImageUrl) }
        }

    override fun add(categories: List<BrandCategoryModel>) = queries.transaction {
        categories.forEach {
            queries.insert(BrandCategory(it.brandId + "_" + it.categoryId, it.brandId, it.brandName, it.categoryId,
                it.categoryName, it.brandImageUrl, ""))
        }
    }
}
