/*
 * Enriches brand–category pairs with brand names and images from the brand API, then writes them
 * to the local cache. observeProducts reads that cache back, one brand at a time.
 */
package app.brand

import app.brand.model.BrandCategoryModel
import app.brand.model.BrandModel
import kotlinx.coroutines.flow.Flow
import shared.brand.local.BrandCategoryLocalDataSource

class BrandProductsStoreImpl(
    private val api: BrandApi,
    private val cache: BrandCategoryLocalDataSource,

) : BrandProductsStore {

    override fun observeProducts(
        brandId: String
    ): Flow<List<BrandCategoryModel>> {
        return cache.getByBrandId(brandId)
    }

    override fun saveProducts(
        items: List<BrandCategoryModel>
    ) {
        // An empty list returns early, with no brand lookup and no cache write.
        if (items.isEmpty()) return
        val brandIds = items.map {it.brandId}
        val brandsInfoResult = api.normalizeProducts(brandIds)
        // If the lookup repeats a brand id, the last entry wins. Several items that share one
        // brand all get that brand's name and image.
        val brandInfoById = brandsInfoResult.associateBy(BrandModel::brandId)
        // Items without brand info are dropped
        val brandEntities = items
            .map { item ->
                brandInfoById[item.brandId]?.let {
                    BrandCategoryModel(
                        brandName = it.brandName,
                        brandImageUrl = it.imageUrl,
                        brandId = item.brandId,
                        categoryName = item.categoryName,
                        categoryId = item.categoryId
                    )
                }
            }.filterNotNull()
        cache.add(brandEntities)
    }
}
