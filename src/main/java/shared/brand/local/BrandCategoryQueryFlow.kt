/*
 * Adapts a source of stored BrandCategory rows into a Flow of BrandCategoryModel lists. Collecting
 * this flow collects the source through a private collector, which maps each emitted list and
 * forwards it downstream.
 */
package shared.brand.local

import app.model.BrandCategory
import app.campaign2.BundleProductsFlowSource
import app.brand.model.BrandCategoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.map

class BrandCategoryQueryFlow(
    private val query: BundleProductsFlowSource
) : Flow<List<BrandCategoryModel>> {

    /**
     * Each call starts a fresh collection of the query. Nothing runs until a collector subscribes.
     */
    override suspend fun collect(collector: FlowCollector<List<BrandCategoryModel>>) {
        query.collect(MappingCollector(collector))
    }

    private class MappingCollector(
        private val collector: FlowCollector<List<BrandCategoryModel>>
    ) : FlowCollector<List<BrandCategory>> {

        /**
         * Copies five fields from each row into a model and keeps the row order. An empty list is
         * emitted as an empty list.
         */
        override suspend fun emit(value: List<BrandCategory>) {
            val categories = value.map { entity ->
                BrandCategoryModel(
                    brandId = entity.brandId,
                    categoryId = entity.categoryId,
                    categoryName = entity.categoryName,
                    brandName = entity.brandName,
                    brandImageUrl = entity.brandImageUrl,
                )
            }
            // Runs in the collecting coroutine, so downstream handles each list before the next
            // source emission.
            collector.emit(categories)
        }
    }
}
