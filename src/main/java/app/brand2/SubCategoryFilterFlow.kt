/*
 * Wraps a flow of BrandCategoryModel lists as a flow of CategoryFilter lists, converting each list
 * only while the flow is being collected.
 */
package app.brand2

import brand.ui2.CategoryFilter
import app.brand.model.BrandCategoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubCategoryFilterFlow(
    private val upstreamFlow: Flow<List<BrandCategoryModel>>,
    private val filterProvider: SubCategoryFilterProvider
) : Flow<List<CategoryFilter>> {
    override suspend fun collect(collector: FlowCollector<List<CategoryFilter>>) {
        // Each collect starts a fresh upstream collection, and any upstream exception propagates
        // out of this call.
        upstreamFlow.collect(SubCategoryFilterCollector(collector, filterProvider))
    }
}
