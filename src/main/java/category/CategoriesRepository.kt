package category

import address2.FlowAdapter
import app.flow.ReadyState
import catalog.CategoryModel
import catalog.SubCategoryModel
import kotlin.coroutines.CoroutineContext
import network.connectivity.ApiResult

/**
 * Contract for the Categories feature repository.
 */
interface CategoriesRepository {

    /** Fetches sub-categories for the given ID from network; empty list on failure. */
    suspend fun fetchSubCategories(id: String): ReadyState<List<CategoryModel>>

    /** Fetches categories from network (if needed) and persists to local cache. */
    suspend fun fetchCategories(): ApiResult<Unit>

    /** Stream of cached main categories from local database. */
    fun getAllMainCategories(
        context: CoroutineContext
    ): FlowAdapter<CategoryModel>

    /** Fetch and return sub-categories available for the given brand IDs. */
    suspend fun fetchSubCategoriesByBrands(
        brandIds: ArrayList<String>
    ): ReadyState<List<SubCategoryModel>>

    /** Clears cached categories from local storage. */
    fun clearCache()
}
