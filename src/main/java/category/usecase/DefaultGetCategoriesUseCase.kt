package category.usecase

import app.api.toApiResult
import catalog.CategoryModel
import category.CategoriesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import network.connectivity.ApiResult

class DefaultGetCategoriesUseCase(
    private val api: CategoriesRepository
) : GetCategoriesUseCase {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The repository flow runs on the IO dispatcher, and each list it emits is re-sorted for the
     * caller.
     */
    override fun execute(): Flow<List<CategoryModel>> {
        return SortedCategoriesFlow(api.getAllMainCategories(dispatcher), this)
    }

    /**
     * Subcategories are only mapped to CategoryModel, not sorted.
     */
    override suspend fun fetchSubCategories(categoryId: String): Flow<List<CategoryModel>> {
        return MappedCategoriesFlow(api.fetchSubCategories(categoryId))
    }

    override suspend fun fetchCategories(): ApiResult<Unit> =
        api.fetchCategories().toApiResult()

    /**
     * Saving goes through the repository's fetchSubCategoriesByBrands call with the given list.
     */
    override suspend fun saveCategories(categories: ArrayList<CategoryModel>) {
        api.fetchSubCategoriesByBrands(categories)
    }
}
