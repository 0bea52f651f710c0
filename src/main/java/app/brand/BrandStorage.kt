/*
 * Implements BrandApi over three sources: the local Brand table for lookups by id, the session
 * store for the user and channel, and network calls keyed by the selected address's city. Network
 * answers come back as network.connectivity.ApiResult. They are either re-wrapped into
 * app.api.ApiResult or collapsed into a plain list, so callers never see the network type except
 * from getBrandsByIds.
 */
package app.brand

import address.AddressRepository
import app.api.BazaarApi
import app.api.SessionStore
import app.brand.model.BrandModel
import app.bundle2.BrandQueries
import app.deeplink.model.User
import app.model.Brand
import brand.gateway.BrandGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import com.tech.bazaar.network.api.exception.NetworkClientException
import network.connectivity.ApiResult

/**
 * The brands kept in the app database (Brand table) and the session's user; the product mapper reads a brand
 * by id. All brands come from BazaarApi's brands by city (the all-brands screen); an answer that failed gives
 * none, as the brand repository answers a failed fetch. The top brands (the home screen's brands row) are the
 * brand gateway's ids for the selected address's city and the user's channel, looked up in the same city's brands.
 * Nothing in the tree calls the other lists or brands by id: those make no request (empty lists, a Failure).
 */
class BrandStorage(
    private val brands: BrandQueries,
    private val session: SessionStore,
    private val api: BazaarApi,
    private val addresses: AddressRepository,
    private val gateway: BrandGateway,
) : BrandApi {

    /**
     * Reads only the address flow's current first value on each call, so every fetch uses the
     * selection in force at that moment. With no selected address, or a null cityId, it falls back
     * to an empty string rather than failing.
     */
    private suspend fun cityId() = addresses.getSelectedAddressFlow().first()?.cityId.orEmpty()

    // One request per collection (the other version's repository kept the ids in memory).
    override fun brandsFlow(): Flow<app.api.ApiResult<List<String>>> = flow {
        // Translates the gateway result one to one: Success keeps the id list, and Failure becomes
        // Error carrying the same exception. With no session, an empty channel is sent.
        when (val result = gateway.fetchTopBrands(cityId(), session.get()?.customerChannel.orEmpty())) {
            is ApiResult.Success -> emit(app.api.ApiResult.Success(result.data))
            is ApiResult.Failure -> emit(app.api.ApiResult.Error(exception = result.exception))
        }
    }

    override fun getCurrentUser(): Flow<List<BrandModel>> = flow { emit(fetchAllBrands(cityId())) }

    override suspend fun fetchBrandsByCoreCategoryId(coreCategoryId: String, zoneId: String, storeType: String): List<BrandModel> =
        emptyList()

    override suspend fun fetchBrandsByCategoryId(categoryId: String, zoneId: String, storeType: String, customerChannel: String): List<BrandModel> =
        emptyList()

    /**
     * Any result other than Success gives an empty list, so a failed call and a city with no
     * brands look the same to callers. Each entry maps id, name, image and promo flag positionally
     * into BrandModel.
     */
    override suspend fun fetchAllBrands(zoneId: String): List<BrandModel> =
        when (val result = api.getWishlist(zoneId)) {
            is ApiResult.Success -> result.data.map { BrandModel(it.id, it.name, it.imageUrl, it.isPromoApplied) }
            else -> emptyList()
        }

    /**
     * executeAsOneOrNull gives null when the id is not stored, and throws if more than one row
     * matches.
     */
    override fun getBrandById(brandId: String): BrandModel? =
        brands.selectBrandsByIds(listOf(brandId)).executeAsOneOrNull()?.toBrandModel()

    override fun getUser(): User? = session.get()

    /**
     * Ids with no row are dropped. The result order is whatever SQLite returns, since the query
     * has no ORDER BY.
     */
    override fun normalizeProducts(brandIds: List<String>): List<BrandModel> =
        brands.selectBrandsByIds(brandIds).executeAsList().map { it.toBrandModel() }

    /**
     * Never looks at productIds and returns the same Failure on every call.
     */
    override suspend fun getBrandsByIds(productIds: List<String?>): ApiResult<*> =
        ApiResult.Failure(NetworkClientException("No endpoint for the brands by id", null, 0))

    // The promo flag is stored as a Long: 1 means applied.
    private fun Brand.toBrandModel() = BrandModel(
        brandId = brandId,
        isPromoApplied = isPromoApplied == 1L,
        brandName = brandName,
        imageUrl = imageUrl
    )
}
