/*
 * Requests product details from the API, building each request from the signed-in user's channel,
 * partner channels and store type plus the stored zone. getProductDetailsByIds returns a plain
 * list and turns API failures and thrown exceptions into an empty list. getProductsByVariantIds
 * sends the same kind of request inside a cold flow with two extra flags set. Search is paged
 * through SearchProductPagingSource, bundle and local lookups go to ProductListingDataSource, and
 * basketState is an in-memory value shared through its setter and getter.
 */
package app.product2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import catalog.CrashHandler
import catalog.ProductSource
import com.tech.bazaar.shared.catalog.product.data.model.ProductDetailsRequestModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import network.connectivity.ApiResult

class DefaultProductRepository(
    private val apiService: API,
    private val userSessionManager: UserManager,
    private val address: AddressManager,
    private val dataSource: ProductListingDataSource,
    private val crashlytics: CrashHandler,
) : ProductRepository {

    /**
     * Null until setBasketState is called; held only in memory and not persisted.
     */
    private var basketState: BasketState? = null


    override suspend fun getProductDetailsByIds(
        productIds: List<String>,
        productSource: ProductSource
    ): List<ProductDetailModel> {
        // With no user, the channel and store type fall back to empty strings and the partner list
        // to empty, and the request is still sent.
        val user = userSessionManager.get()
        val channel = user?.customerChannel ?: ""
        val userStoreId = user?.let { currentUser -> currentUser.partnerChannels?.toChannelList()  } ?: listOf()
        val storeType = user?.storeType ?: ""
        // If the first stored zone value is null, no API call is made and an empty list is
        // returned.
        val zoneInfo = address.getLocalDataSource().first() ?: return emptyList()
        return try {
            val response = apiService.fetchProducts(
                ProductDetailsRequestModel(
                    productIds,
                    zoneInfo,
                    channel,
                    userStoreId,
                    productSource,
                    storeType
                )
            )
            // A Failure result gives an empty list without logging; only thrown exceptions reach
            // the crash handler below.
            when (response) {
                is ApiResult.Failure -> emptyList()
                is ApiResult.Success -> response.data
            }

        } catch (e: Exception) {
            crashlytics.logError(e.message.orEmpty(), false)
            emptyList()
        }
    }


    /**
     * Null when the data source returns nothing for this id.
     */
    override fun getBundleById(productId: String): ProductDetailModel? =
        dataSource.getProducts(listOf(productId)).firstOrNull()

    override fun toBundleModels(productIds: ArrayList<String>): List<ProductDetailModel> {
        return dataSource.getProducts(productIds)
    }

    override suspend fun loadLocalProducts(): Any? =
        dataSource.loadProducts()

    override fun searchProducts(
        categoryId: String,
        query: String?,
        brandsList: List<String>,
        category: List<String>?
    ): Flow<PagingData<ProductSearchModel>> {
        // Pages of 15 items, an initial load of 30, and at most 500 items kept before older pages
        // are dropped. The factory builds a new paging source on each refresh.
        return Pager(
            PagingConfig(
                pageSize = 15,
                initialLoadSize = 30,
                maxSize = 500,
            ),
            pagingSourceFactory = {
                SearchProductPagingSource(
                    this@DefaultProductRepository,
                    categoryId,
                    category,
                    query,
                    brandsList
                )
            }
        ).flow
    }

    /**
     * Cold flow, so the user lookup and API request run again on each collection.
     */
    override fun getProductsByVariantIds(
        productSource: ProductSource,
        productId: List<String>
    ): Flow<List<ProductDetailModel>> =
        flow {
            val user = userSessionManager.get()
            val channel = user?.customerChannel ?: ""
            val userStoreId = user?.let { currentUser -> currentUser.partnerChannels?.toChannelList() } ?: listOf()
            val storeType = user?.storeType ?: ""
            // With no zone, the flow completes without emitting anything, unlike
            // getProductDetailsByIds, which returns an empty list.
            val zoneInfo = address.getLocalDataSource().first() ?: return@flow

            val result =
                apiService.fetchProducts(
                    ProductDetailsRequestModel(
                        productId,
                        zoneInfo,
                        channel,
                        userStoreId,
                        productSource,
                        storeType,
                        true,
                        true
                    ),

                    )
            // Once a zone exists, exactly one list is emitted; exceptions from fetchProducts are
            // not caught here and reach the collector.
            when (result) {
                is ApiResult.Failure -> {
                    // The failure is logged, then an empty list is emitted so collectors still get
                    // a value.
                    crashlytics.logError(result.error?.message.orEmpty(), true)
                    emit(emptyList())
                }

                is ApiResult.Success -> emit(result.data)

            }

        }

    /**
     * Overwrites any previous state; passing null clears it.
     */
    override fun setBasketState(p: BasketState?) {
        this.basketState = p

    }

    override fun getBasketState(): BasketState? =
        this.basketState

}
