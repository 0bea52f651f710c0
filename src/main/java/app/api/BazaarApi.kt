package app.api

import bazaar.tech.com.featureflags.NetworkFeatureFlag
import com.tech.bazaar.shared.account.data.model.ImageIdRequestModel
import com.tech.bazaar.shared.brand.data.model.BrandsRequestModel
import com.tech.bazaar.shared.catalog.basket.data.model.RefreshCartRequestModel
import catalog.CategoryModel
import com.tech.bazaar.shared.category.data.model.CategoriesResponseModelV2
import com.tech.bazaar.shared.category.data.model.SubCategoriesRequest
import com.tech.bazaar.shared.catalog.product.data.model.ProductDetailsRequestModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductDetailsResponseModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductRequestModelV2
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.banner.data.model.MultiBannerResponseModel
import com.tech.bazaar.shared.recommendation.data.model.GetRecommendationRequestModel
import com.tech.bazaar.shared.recommendation.data.model.GetRecommendationResponseModel
import io.ktor.client.request.forms.FormPart
import network.connectivity.ApiResult

// This file defines the contract for the Bazaar API

interface BazaarApi {
    /**
     * Signing up a new user
     */
    suspend fun signUp(request: com.tech.bazaar.shared.signup.data.model.SignUpRequestParam): ApiResult<com.tech.bazaar.shared.signup.data.model.SignUpResponse>

    /**
     * Creating a session token for a user
     */
    suspend fun requestOtp(request: com.tech.bazaar.shared.session.data.model.OtpRequestModel): ApiResult<com.tech.bazaar.shared.session.data.model.OtpResponseModel>

    /**
     * The categories of the given city (the categories repository stores the enabled ones)
     */
    suspend fun getBasket(userId: String): ApiResult<List<CategoriesResponseModelV2.CategoryDto>>

    /**
     * The home banners of the given city for the customer (the banner repository's call)
     */
    suspend fun getReviews(
        productId: String,
        sortOrder: String,
        filter: String,
        includeMedia: Boolean
    ): ApiResult<MultiBannerResponseModel>

    /**
     * The promos of the given city for the customer (the promo repository's fetch)
     */
    suspend fun getUserPromos(cityId: String, customerId: String): ApiResult<com.tech.bazaar.shared.catalog.product.data.model.PromoResponseModel>

    /**
     * Returns the products of a given category
     */
    suspend fun getProducts(
        categoryId: String,
        request: ProductRequestModelV2,
        sortOrder: String
    ): ApiResult<List<ProductSearchModel>>

    /**
     * Returns the full details of the products with the request's ids.
     */
    suspend fun getProductDetails(
        request: ProductDetailsRequestModel
    ): ApiResult<ProductDetailsResponseModel>

    /**
     * The recommended products of the request's type, for the user's zone
     */
    suspend fun getRecommendations(request: GetRecommendationRequestModel): ApiResult<GetRecommendationResponseModel>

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
     * Returns the details of a given category
     */
    suspend fun getCategoryDetails(categoryId: String): ApiResult<CategoryDetailsResponse>

    /**
     * Returns the subcategories of a given category
     */
    suspend fun getSubCategories(request: SubCategoriesRequest): ApiResult<SubCategoriesResponse>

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
     * The sub-categories of the category with the given id
     */
    suspend fun getCustomerProfile(userId: String): ApiResult<List<CategoryModel>>

    /**
     * Get an updated list of available payment methods for user
     */
    suspend fun getPaymentMethods(
        customerId: String,
        cartId: String,
        countryCode: String
    ): ApiResult<PaymentResponse>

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

    /**
     * The signed-in customer's profile: the store, the app config and the store's zone
     */
    suspend fun getCountries(): ApiResult<com.tech.bazaar.shared.profile.data.model.CustomerProfile>

    /**
     * Update profile (its answer's type, UpdateCustomerResponseModel, is in no file and no caller reads it)
     */
    suspend fun updateCustomer(
        userId: String,
        request: com.tech.bazaar.shared.profile.data.model.CustomerUpdateRequestDto
    ): ApiResult<Unit>
}
