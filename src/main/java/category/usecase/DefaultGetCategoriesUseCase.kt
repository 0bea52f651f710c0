/*
 * Implements GetCategoriesUseCase by delegating each call to CategoriesRepository. Main categories
 * are observed through SortedCategoriesFlow, so each list the repository emits is reordered:
 * promoted first, then by title. fetchCategories turns the repository result into an ApiResult
 * through toApiResult.
 */
package category.usecase

import app.api.toApiResult
import catalog.CategoryModel
import category.CategoriesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.api.ApiResult
import catalog.SubCategoryModel

class DefaultGetCategoriesUseCase(
    private val api: CategoriesRepository
) : GetCategoriesUseCase {
    /**
     * Fixed to IO rather than injected, and given to the repository only for the main-category
     * stream.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun observeCategories(): Flow<List<CategoryModel>> {
        // Sorting runs again on every list emitted, inside the collecting coroutine.
        return SortedCategoriesFlow(api.getAllMainCategories(dispatcher), this)
    }

    /**
     * Subcategories come as the repository maps them, not sorted.
     */
    override suspend fun fetchSubCategories(categoryId: String): Flow<List<CategoryModel>> {
        return api.fetchSubCategories(categoryId)
    }

    override suspend fun fetchCategories(): ApiResult<Unit> =
        api.fetchCategories().toApiResult()

    /**
     * The sub-categories of the given brands, through the repository's fetchSubCategoriesByBrands.
     */
    override suspend fun saveCategories(categories: ArrayList<String>): Flow<List<SubCategoryModel>> =
        api.fetchSubCategoriesByBrands(categories)
}
