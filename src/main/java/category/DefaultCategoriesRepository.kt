/*
 * Loads categories from BazaarApi into the local database and serves them back as a mapped flow.
 * fetchCategories reuses the cached rows while the first row is under 15 minutes old, and
 * otherwise calls fetchFromNetwork. fetchFromNetwork writes the response in one transaction
 * through ReplaceCategoriesTransaction. getAllMainCategories re-emits whenever the category
 * query's data changes. Sub-category lookups go straight to the network and turn failures into
 * empty lists.
 */
package category

import address.AddressRepository
import address2.FlowAdapter
import app.api.BazaarApi
import app.api.SessionStore
import app.di2.AppComponent
import app.flow.ReadyState
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import catalog.CategoryModel
import catalog.SubCategoryModel
import clock.Clock
import com.tech.bazaar.shared.category.data.model.SubCategoriesRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import network.connectivity.ApiResult

class DefaultCategoriesRepository(
    private val remoteDataSource: BazaarApi,
    private val addressProvider: AddressRepository,
    private val selectedCategory: SessionStore,
    val database: AppComponent,
    val clock: Clock
) : CategoriesRepository {

    /**
     * A Failure is rewrapped with the same exception. On Success the response is written in a
     * transaction, and any exception from that write is printed while Success is still returned.
     */
    private suspend fun fetchFromNetwork(id: String): ApiResult<Unit> {
        return when (val result = remoteDataSource.getBasket(id)) {
            is ApiResult.Failure -> ApiResult.Failure(result.exception)
            is ApiResult.Success -> {
                val response = result.data
                try {
                    database.transaction(noEnclosing = false) { ReplaceCategoriesTransaction(this@DefaultCategoriesRepository, response).invoke(this) }
                } catch (e: Exception) {
                    println(e)
                }
                ApiResult.Success(Unit)
            }
        }
    }


    /**
     * Any failure yields an empty list, so callers see the same result for failure and for no
     * data.
     */
    override suspend fun fetchSubCategories(id: String): ReadyState<List<CategoryModel>> {
        return when (val result = remoteDataSource.getCustomerProfile(id)) {
            is ApiResult.Failure -> ReadyState(emptyList())
            is ApiResult.Success -> ReadyState(result.data)
        }
    }

    override suspend fun fetchCategories(): ApiResult<Unit> {
        val currentAddress = addressProvider.getSelectedAddressFlow().first()
        val cachedCategories = database.categoryQueries.categories().executeAsList()
        // Cached categories are reused for 15 minutes after they were stored.
        val cachedIsFresh = cachedCategories.isNotEmpty() && cachedCategories[0].createdAt + 15 * 60 * 1000 >= clock.currentMillis()
        return if (cachedIsFresh) {
            ApiResult.Success(Unit)
        } else {
            // With no selected address, an empty string is sent as the id.
            val cityId = currentAddress?.cityId ?: ""
            fetchFromNetwork(cityId)
        }
    }

    override fun getAllMainCategories(context: CoroutineContext): FlowAdapter<CategoryModel> {
        // isEnabled is stored as a Long, and only 1L maps to true.
        val source = database.categoryQueries.categories()
            .asFlow()
            .mapToList(context)
            .map { list ->
                list.map { dbItem ->
                    CategoryModel(
                        id = dbItem.id,
                        title = dbItem.title,
                        description = dbItem.description,
                        imageUrl = dbItem.imageUrl,
                        isEnabled = dbItem.isEnabled == 1L,
                        categoryType = dbItem.categoryType,
                        categoryFlag = dbItem.categoryFlag
                    )
                }
            }
        return FlowAdapter(source)
    }

    override suspend fun fetchSubCategoriesByBrands(brandIds: ArrayList<String>): ReadyState<List<SubCategoryModel>> {
        // An empty brand list returns at once, with no address read and no network call.
        if (brandIds.isEmpty()) return ReadyState(emptyList<SubCategoryModel>())

        // The request's cityId gets the address's ucId and its storeType gets the session store's
        // storeType, each falling back to an empty string.
        val street = addressProvider.getSelectedAddressFlow().first()?.ucId ?: ""
        val cityId =
            selectedCategory.get()?.storeType ?: ""

        return when (val result =
            remoteDataSource.getSubCategories(
                SubCategoriesRequest(
                    brandIds = brandIds,
                    cityId = street,
                    storeType = cityId
                )
            )) {
            is ApiResult.Failure -> ReadyState(emptyList<SubCategoryModel>())
            is ApiResult.Success -> ReadyState(result.data.map {
                // Each item keeps only its categoryId and categoryName.
                SubCategoryModel(
                    id = it.categoryId,
                    name = it.categoryName
                )
            })
        }
    }

    override fun clearCache() {
        // Every cached row is deleted, so flows from getAllMainCategories then emit an empty list.
        database.transaction(noEnclosing = false) { database.categoryQueries.deleteAll() }
    }
}
