/*
 * Adapts a collector of CategoryFilter lists so that it accepts BrandCategoryModel lists. Each
 * list is converted element by element, keeping order, and passed downstream.
 */
package app.brand2

import brand.ui2.CategoryFilter
import app.brand.model.BrandCategoryModel
import kotlinx.coroutines.flow.FlowCollector

class SubCategoryFilterCollector(
    private val collector: FlowCollector<List<CategoryFilter>>,
    private val filterProvider: SubCategoryFilterProvider
) : FlowCollector<List<BrandCategoryModel>> {
    override suspend fun emit(value: List<BrandCategoryModel>) {
        val newest = value.map {
            // Every mapped category gets true as its third CategoryFilter argument.
            CategoryFilter(it.categoryId, it.categoryName, true)
        }
        collector.emit(newest)
    }
}
