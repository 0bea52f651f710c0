package app.api

import bazaar.tech.com.featureflags.NetworkFeatureFlag
import com.tech.bazaar.shared.account.data.model.ImageIdRequestModel
import com.tech.bazaar.shared.brand.data.model.BrandsRequestModel
import com.tech.bazaar.shared.catalog.basket.data.model.RefreshCartRequestModel
import io.ktor.client.request.forms.FormPart
import network.connectivity.ApiResult

// This file defines the contract for the Bazaar API

interface BazaarApi {
    /**
     * Refreshes the basket
     */
    suspend fun refreshCart(request: RefreshCartRequestModel): ApiResult<BasketResponse>

    /**
     * Returns the wishlist for a given userId
     */
    suspend fun getWishlist(userId: String): ApiResult<WishlistResponse>

    /**
     * Adds the given products to the wishlist
     **/
    suspend fun addToWishlist(productIds: List<FormPart<*>>): ApiResult<WishlistResponseItems>

    /**
     * Searches products, optionally limited by category and brand, sorted by sortOrder.
     */
    suspend fun searchProducts(
        query: String,
        categoryId: String,
        brandId: String,
        sortOrder: String,
        includeOutOfStock: Boolean,
    ): ApiResult<ProductResponseModelV3>

    /**
     * [categoryId] - Category id
     */
    suspend fun getBrands(
        categoryId: String,
        request: BrandsRequestModel
    ): ApiResult<BrandsResponseModel>

    /**
     * Returns the orders placed by the given user.
     */
    suspend fun getOrders(userId: String): ApiResult<OrderResponse>

    /**
     * The feature flags allowed for the signed-in customer
     */
    suspend fun getFeatureFlags(): ApiResult<List<NetworkFeatureFlag>>

    /**
     * A form for creating a shipping address for user
     */
    suspend fun submitAddress(
        customerId: String,
        street: String,
        city: String,
        postalCode: String
    ): ApiResult<EstimateOrderResponse?>

    /**
     * Looks up an image by the id in the request.
     */
    suspend fun getImage(
        request: ImageIdRequestModel?
    ): ApiResult<ImageIdResponseModel>
}
