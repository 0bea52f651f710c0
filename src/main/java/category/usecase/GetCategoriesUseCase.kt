/*
 * Category operations for callers: a sorted main-category stream, subcategories per category id, a
 * refresh that returns ApiResult<Unit>, and subcategories for a list of strings.
 */
package category.usecase

import catalog.CategoryModel
import kotlinx.coroutines.flow.Flow
import app.api.ApiResult
import catalog.SubCategoryModel

interface GetCategoriesUseCase {
    fun observeCategories(): Flow<List<CategoryModel>>
    suspend fun fetchSubCategories(categoryId: String): Flow<List<CategoryModel>>
    suspend fun fetchCategories(): ApiResult<Unit>
    suspend fun saveCategories(categories: ArrayList<String>): Flow<List<SubCategoryModel>>
}
