package app.api

import com.tech.bazaar.shared.account.data.model.ImageIdRequestModel
import com.tech.bazaar.shared.brand.data.model.BrandsRequestModel
import com.tech.bazaar.shared.catalog.basket.data.model.RefreshCartRequestModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductDetailsRequestModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductRequestModelV2
import com.tech.bazaar.shared.category.data.model.SubCategoriesRequest
import com.tech.bazaar.shared.profile.data.model.CustomerUpdateRequestDto
import com.tech.bazaar.shared.recommendation.data.model.GetRecommendationRequestModel
import com.tech.bazaar.shared.session.data.model.OtpRequestModel
import com.tech.bazaar.shared.signup.data.model.SignUpRequestParam

// This file defines the contract for the Bazaar API

interface BazaarApi {
    /**
     * Signing up a new user
     */
    suspend fun signUp(request: SignUpRequestParam): ApiResult<ResponseMessage>

    /**
     * Creating a session token for a user
     */
    suspend fun requestOtp(request: OtpRequestModel): ApiResult<MfaTokenModel>

    /**
     * Returns the basket for a given userId
     */
    suspend fun getBasket(userId: String): ApiResult<BasketResponse>

    /**
     * Refreshes the basket
     */
    suspend fun refreshCart(request: RefreshCartRequestModel): ApiResult<BasketResponse>

    /**
     * Returns the wishlist for a given userId
     */
    suspend fun getWishlist(userId: String): ApiResult<WishlistResponse>

    /**
     * Returns the customer's favorite products
     */
    suspend fun getFavourites(userId: String): ApiResult<CustomerFavoure>

    /**
     * Adds the given products to the wishlist
     **/
    suspend fun addToWishlist(productIds: List<String>): ApiResult<WishlistResponseItems>

    /**
     * Returns the details of a given category
     */
    suspend fun getCategoryDetails(categoryId: String): ApiResult<CategoryDetailsResponse>


    /**
     * Returns the subcategories of a given category
     */
    suspend fun getSubCategories(request: SubCategoriesRequest): ApiResult<SubCategoriesResponse>

    /**
     * Returns the products of a given category
     */
    suspend fun getProducts(
        categoryId: String,
        request: ProductRequestModelV2,
        sortOrder: String
    ): ApiResult<ProductResponseModelV2>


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
     * Returns the full details of a single product.
     */
    suspend fun getProductDetails(
        request: ProductDetailsRequestModel
    ): ApiResult<ProductDetailsResponseModel>

    /**
     * [categoryId] - Category id
     */
    suspend fun getBrands(
        categoryId: String,
        request: BrandsRequestModel
    ): ApiResult<BrandsResponseModel>

    /**
     * [productId] - Id of the product
     * [filter] - Filter by
     */
    suspend fun getReviews(
        productId: String,
        sortOrder: String,
        filter: String,
        includeMedia: Boolean
    ): ApiResult<ReviewResponseModel>

    /**
     * Returns the orders placed by the given user.
     */
    suspend fun getOrders(userId: String): ApiResult<OrderResponse>

    /**
     * Log out the signed in user
     */
    suspend fun logout(): ApiResult<Unit>

    /**
     * Get Customers orderHistory
     */
    suspend fun getOrderHistory(userId: String): ApiResult<OrderHistoryResponse>

    /**
     * Returns the profile info of the customer
     */
    suspend fun getCustomerProfile(userId: String): ApiResult<CustomerInfoResponse>

    /**
     * Update profile
     */
    suspend fun updateCustomer(
        userId: String,
        request: CustomerUpdateRequestDto
    ): ApiResult<UpdateCustomerResponseModel>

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
     * Get an updated list of available payment methods for user
     */
    suspend fun getPaymentMethods(
        customerId: String,
        cartId: String,
        countryCode: String
    ): ApiResult<PaymentResponse>

    /**
     * Get Shipping Options
     */
    suspend fun getShippingOptions(
        customerId: String,
        cityCode: String,
        addressCode: String
    ): ApiResult<ShippingMethodResponse>

    /**
     * Get Countries
     */
    suspend fun getCountries(): ApiResult<CountryResponse>

    /**
     * Update profile image, when creating an image on server
     */
    suspend fun updateProfileImage(
        userId: String,
        imageId: String
    ): ApiResult<UpdateCustomerResponseModel>
    /**
     * Looks up an image by the id in the request.
     */
    suspend fun getImage(
        request: ImageIdRequestModel
    ): ApiResult<ImageIdResponseModel>

    /**
     * Returns product recommendations for the given request.
     */
    suspend fun getRecommendations(
        request: GetRecommendationRequestModel
    ): ApiResult<GetRecommendationResponseModel>
}
