/*
 * Emits each list from upstream in a new order: promoted categories first, with each group in
 * title order. SortedCategoriesCollector does the sorting and passes the result to the original
 * collector.
 */
package category.usecase

import catalog.CategoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedCategoriesFlow(
    private val upstream: Flow<List<CategoryModel>>,
    private val useCase: DefaultGetCategoriesUseCase
) : Flow<List<CategoryModel>> {

    override suspend fun collect(collector: FlowCollector<List<CategoryModel>>) {
        upstream.collect(SortedCategoriesCollector(collector, useCase))
    }

    class SortedCategoriesCollector(
        private val downstream: FlowCollector<List<CategoryModel>>,
        private val useCase: DefaultGetCategoriesUseCase
    ) : FlowCollector<List<CategoryModel>> {

        override suspend fun emit(value: List<CategoryModel>) {
            // Sort by title first; the stable second sort then moves promoted categories ahead.
            val sorted = value
                .sortedWith(TitleComparator())
                .sortedWith(PromotedFirstComparator(useCase))
            // For titles B (promoted), A and C (promoted), the title sort gives A, B, C, and the
            // promoted sort then gives B, C, A.
            downstream.emit(sorted)
        }
    }
}
