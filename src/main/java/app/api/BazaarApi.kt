package app.api

import bazaar.tech.com.featureflags.NetworkFeatureFlag
import com.tech.bazaar.shared.account.data.model.ImageIdRequestModel
import com.tech.bazaar.shared.account.data.model.ImageResponseModel
import com.tech.bazaar.shared.brand.data.model.BrandByCategoryModel
import com.tech.bazaar.shared.brand.data.model.BrandResponseModel
import com.tech.bazaar.shared.brand.data.model.BrandsRequestModel
import com.tech.bazaar.shared.catalog.basket.data.model.RefreshCartRequestModel
import com.tech.bazaar.shared.catalog.basket.data.model.RefreshCartResponseModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import io.ktor.client.request.forms.FormPart
import network.connectivity.ApiResult

// This file defines the contract for the Bazaar API

interface BazaarApi {
    /**
     * Whether a customer with the given id exists
     */
    suspend fun getOrders(orderId: String): ApiResult<Boolean>

    /**
     * Brands of a category for the given user context
     */
    suspend fun submitAddress(
        categoryId: String,
        ucId: String,
        customerChannel: String,
        storeType: String,
    ): ApiResult<List<BrandByCategoryModel>>

    /**
     * Brands of a city
     */
    suspend fun getWishlist(cityId: String): ApiResult<List<BrandResponseModel>>

    /**
     * Products of the given brands
     */
    suspend fun getBrands(brandIds: String, request: BrandsRequestModel): ApiResult<List<ProductSearchModel>>

    /**
     * Refreshes the basket
     */
    suspend fun refreshCart(request: RefreshCartRequestModel): ApiResult<RefreshCartResponseModel>

    /**
     * The feature flags allowed for the signed-in customer
     */
    suspend fun getFeatureFlags(): ApiResult<List<NetworkFeatureFlag>>

    /**
     * Bundles of a core category
     */
    suspend fun searchProducts(coreCategoryId: String, customerChannel: String, city: String, uc: String, isGuest: Boolean): ApiResult<List<BundleModel>>

    /**
     * Uploads a customer image
     */
    suspend fun addToWishlist(document: List<FormPart<*>>): ApiResult<ImageResponseModel>

    /**
     * Sends the image id of the customer's store
     */
    suspend fun getImage(data: ImageIdRequestModel?): ApiResult<Unit>
}
