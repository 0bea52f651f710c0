/*
 * Adapts a stream of CategoryDto lists into a stream of CategoryModel lists. collect wraps the
 * downstream collector in MappedCategoriesCollector, so the mapping runs in the collecting
 * coroutine, and each collect call collects upstream again. Fields are copied one to one, except
 * that a null description becomes an empty string.
 */
package category.usecase

import catalog.CategoryModel
import com.tech.bazaar.shared.category.data.model.CategoriesResponseModelV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedCategoriesFlow(
    private val upstream: Flow<List<CategoriesResponseModelV2.CategoryDto>>
) : Flow<List<CategoryModel>> {

    override suspend fun collect(collector: FlowCollector<List<CategoryModel>>) {
        upstream.collect(MappedCategoriesCollector(collector))
    }

    class MappedCategoriesCollector(
        private val downstream: FlowCollector<List<CategoryModel>>
    ) : FlowCollector<List<CategoriesResponseModelV2.CategoryDto>> {

        override suspend fun emit(value: List<CategoriesResponseModelV2.CategoryDto>) {
            // An empty list maps to an empty list, which is still emitted.
            val mapped = value.map { dto ->
                CategoryModel(
                    id = dto.id,
                    title = dto.title,
                    description = dto.description.orEmpty(),
                    imageUrl = dto.imageUrl,
                    isEnabled = dto.isEnabled,
                    categoryType = dto.categoryType,
                    categoryFlag = dto.categoryFlag,
                )
            }

            // Upstream waits here until the downstream collector has handled the mapped list.
            downstream.emit(mapped)
        }
    }
}
