/*
 * Supplies brand data to BrandApi callers by combining local brand storage, remote calls and an
 * in-memory cache. Local Brand rows store the promo flag as a Long and are converted to and from
 * BrandModel's Boolean. Remote list calls return the success payload and turn any other result
 * into an empty list. Top brand IDs come from memoryCache under a fixed key when present;
 * otherwise they are fetched using the selected city and the session's channel, and the result is
 * then cached.
 */
package app.brand

import address.AddressRepository
import app.api.ApiResult
import app.api.BazaarApi
import app.api.SessionStore
import app.brand.model.BrandModel
import app.model.Brand
import app.network.NetworkResult
import app.store2.Store
import basket.usecase.PaginationFlow
import brand.gateway.BrandGateway
import com.tech.bazaar.shared.brand.data.model.TopBrandsResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import shared.brand.local.BrandLocalDataSource

class DefaultBrandsRepository(
    private val remoteDataSource: BazaarApi,
    private val addressRepository: BrandGateway,
    private val userProvider: SessionStore,
    private val preferences: AddressRepository,
    private val memoryCache: Store,
    private val localDataSource: BrandLocalDataSource,
) : BrandApi {

    override fun normalizeProducts(list: ArrayList<Brand>): ArrayList<BrandModel> {
        // Each local Brand returned for the given list is converted with toBrandModel.
        val data = localDataSource.getBrands(list)
        return data.map { brand -> brand.toBrandModel() } as ArrayList<BrandModel>
    }

    companion object {
        private const val TOP_BRANDS_CACHE_KEY = "TOP_BRANDS_CACHE_KEY"

        // The promo flag is stored as a Long: 1 means applied.
        private fun Brand.toBrandModel(): BrandModel {
            // Any stored flag other than 1, such as 0 or 2, maps to false.
            return BrandModel(
                brandId = brandId,
                isPromoApplied = this.isPromoApplied == 1L,
                brandName = this.brandName,
                imageUrl = this.imageUrl
            )
        }
    }

    override fun getProductDetail(brandId: String): BrandModel? {
        return localDataSource.getBrandById(brandId).let { brand ->
            brand?.toBrandModel()
        }
    }

    /**
     * Pages over the local brands query, passing this repository as the factory.
     */
    override fun getCurrentUser(): PaginationFlow {
        return PaginationFlow(
            flow = localDataSource.getBrandsQuery(),
            factory = this
        )
    }


    override suspend fun requestBrandList(query: String, sort: String, page: String, size: String): List<BrandModel?> {
        // Every non-success result becomes an empty list, so callers see a failure the same way as
        // an empty page.
        return when (val wishlist = remoteDataSource.submitAddress(query, sort, page, size)) {
            is NetworkResult.Success -> wishlist.data
            else -> emptyList()
        }
    }


    override suspend fun fetchBrandInfo(query: String): List<BrandModel?> {
        return when (val result = remoteDataSource.getWishlist(query)) {
            is NetworkResult.Success -> {
                // The DTO's id and name go into brandId and brandName, and its promo flag is
                // copied as is.
                result.data.map { dto ->
                    BrandModel(
                        brandId = dto.id,
                        isPromoApplied = dto.isPromoApplied,
                        brandName = dto.name,
                        imageUrl = dto.imageUrl
                    )
                }
            }

            else -> emptyList()
        }
    }

    override fun searchBrandsByBrandName(searchKeyword: String): Flow<List<BrandModel>> {
        // Each emission of the local search query is converted again, so results follow later
        // database changes.
        return localDataSource.getBrandQuery(searchKeyword).map { brands ->
            brands.map { brand -> brand.toBrandModel() }
        }
    }

    override suspend fun applyFilters(filtered: MutableList<BrandModel>?) {
        // This reverses toBrandModel, with true becoming 1L and false becoming 0L, before the
        // local brands are replaced with the converted list.
        return filtered?.map { model ->
            Brand(
                brandId = model.brandId,
                isPromoApplied = if(model.isPromoApplied) 1L else 0L,
                brandName = model.brandName,
                imageUrl = model.imageUrl
            )
        }.let { data -> localDataSource.removeAndAddBrands(data!!) }
    }

    override fun getTopBrandsIds(): Flow<ApiResult<List<String>>> = flow {
        // Serve the cached top brands when they were already fetched.
        (memoryCache.get(TOP_BRANDS_CACHE_KEY) as TopBrandsResponseModel?)?.let {
            emit(ApiResult.Success(it.brandIds as List<String>))
            // Ends the flow after the cached emission, so no session, address or network call is
            // made.
            return@flow
        }
        val user = userProvider.get()
        // Only the first value of the address flow is used; a missing address or city gives an
        // empty city id.
        val cityId = preferences.getSelectedAddressFlow().first()?.cityId.orEmpty()
        when (val result = addressRepository.fetchTopBrands(cityId, user?.customerChannel.orEmpty())) {
            is NetworkResult.Success -> {
                // Only a successful result is cached, so after a failure the next collection tries
                // the fetch again.
                memoryCache.put(TopBrandsResponseModel(result.data), TOP_BRANDS_CACHE_KEY)
                emit(ApiResult.Success(result.data))
            }
            is NetworkResult.Failure -> {
                emit(ApiResult.Error(exception = result.exception))
            }
        }
    }

    override suspend fun searchBrandProducts(
        query: String,
        filter: String,
        sort: String
    ): List<BrandModel?> {
        // Follows the same rule: any result other than success gives an empty list.
        return when (val data = remoteDataSource.getShippingOptions(query, filter, sort)) {
            is NetworkResult.Success -> data.data
            else -> emptyList()
        }
    }
}
