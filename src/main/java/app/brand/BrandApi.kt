package app.brand

import network.connectivity.ApiResult
import app.brand.model.BrandModel
import kotlinx.coroutines.flow.Flow
import app.deeplink.model.User

/**
 * Brand lookups; the suspend calls hit the network, the others return at once.
 */
interface BrandApi {
    suspend fun fetchBrandsByCoreCategoryId(
        coreCategoryId: String,
        zoneId: String,
        storeType: String
    ): List<BrandModel>

    suspend fun fetchBrandsByCategoryId(
        categoryId: String,
        zoneId: String,
        storeType: String,
        customerChannel: String
    ): List<BrandModel>

    suspend fun fetchAllBrands(zoneId: String): List<BrandModel>
     fun getBrandById(brandId: String): BrandModel?
     fun getUser() : User?
     /**
      * Returns brand info for the given ids; ids with no match are simply absent from the result.
      */
     fun normalizeProducts(brandIds: List<String>): List<BrandModel>
     suspend fun getBrandsByIds(productIds: List<String?>): ApiResult<*>
     /** The ids of the top brands (the home screen's brands row, BrandListUseCase); a failed answer is an Error. */
     fun brandsFlow(): Flow<app.api.ApiResult<List<String>>>
     /** The brands the top brands' ids are looked up in (BrandListUseCase). */
     fun getCurrentUser(): Flow<List<BrandModel>>
}
