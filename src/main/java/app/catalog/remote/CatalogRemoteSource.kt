/*
 * Implements BazaarApi over the HTTP client that the injected ConnectivityStore exposes, with one
 * suspend method per remote endpoint under the edge, catalog-bff and feature paths. Three methods
 * (getOrders, submitAddress and getWishlist) call connectivityStore.source directly and map
 * failures themselves through the same catch ladder. Every other method hands a request-building
 * block to catalogCall, which gives it to connectivityStore.apiCall with the HttpClient as
 * receiver. In both styles the block builds the request, and handleResult turns the response into
 * an ApiResult of the method's declared type. The class keeps no mutable fields; everything it
 * needs comes through the store.
 */
package app.catalog.remote

import app.api.BazaarApi
import app.api.apiCall
import app.api.handleResult
import app.compose.content.ErrorHandler
import com.tech.bazaar.network.api.ErrorResponse
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.brand.data.model.BrandByCategoryModel
import com.tech.bazaar.shared.brand.data.model.BrandResponseModel
import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.contentType
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import com.tech.bazaar.shared.brand.data.model.BrandsRequestModel
import com.tech.bazaar.shared.catalog.basket.data.model.RefreshCartRequestModel
import com.tech.bazaar.shared.catalog.basket.data.model.RefreshCartResponseModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductRequestModelV2
import com.tech.bazaar.shared.catalog.product.data.model.ProductDetailsRequestModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductDetailsResponseModel
import io.ktor.client.request.accept
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import com.tech.bazaar.shared.account.data.model.ImageResponseModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import bazaar.tech.com.featureflags.NetworkFeatureFlag
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.util.AttributeKey
import com.tech.bazaar.shared.account.data.model.ImageIdRequestModel
import javax.inject.Inject
import catalog.CategoryModel
import com.tech.bazaar.shared.category.data.model.CategoriesResponseModelV2
import com.tech.bazaar.shared.category.data.model.SubCategoriesRequest
import app.brand.model.BrandCategoryModel
import com.tech.bazaar.shared.zone.domain.model.ZoneDetailsModel
import com.tech.bazaar.shared.zone.domain.model.ZoneResponseModel
import com.tech.bazaar.shared.recommendation.data.model.GetRecommendationRequestModel
import com.tech.bazaar.shared.recommendation.data.model.GetRecommendationResponseModel
import kotlin.coroutines.cancellation.CancellationException

// Remote calls for the allowed feature flags, the bundles of a core category and the
// customer image upload, each turning the response into an ApiResult.
class CatalogRemoteSource @Inject constructor(
    val connectivityStore: ConnectivityStore
) : BazaarApi {
    // The same store under the name the other calls use.
    val client: ConnectivityStore get() = connectivityStore

    /**
     * Asks the customer search path with orderId as its last segment and reads the body as a
     * Boolean. Failures are caught here rather than in catalogCall, so the mapping below is the
     * only one that applies to this call.
     */
    override suspend fun getOrders(orderId: String): ApiResult<Boolean> {
        return try {
            // source is the client the store exposes. The response is read as a Boolean with the
            // generic argument stated explicitly.
            connectivityStore.source
                .get(
                    urlString = "/v1/edge/customer/search/$orderId"
                ) {
                    contentType(ContentType.Application.Json)
                }.handleResult<Boolean>()
        } catch (e: ResponseException) {
            // The failed response's body is parsed into an ErrorResponse so that its code can
            // travel together with the numeric status (for example 404) inside HttpApiException.
            val error: ErrorResponse = ErrorHandler.parseErrorResponse(e.response)

            ApiResult.Failure(
                exception = HttpApiException(
                    statusCode = e.response.status.value,
                    errorCode = error.code,
                    cause = e,
                    errorResponse = error
                )
            )
        } catch (e: NoTransformationFoundException) {
            // Ktor raises NoTransformationFoundException when a body cannot be converted to the
            // requested type, so that case is reported as a bad response rather than a network
            // fault.
            ApiResult.Failure(exception = BadResponseException(e))
        } catch (e: NetworkClientException) {
            // A NetworkClientException already has the failure type callers expect, so it is
            // passed on as it is instead of being wrapped again by the catch-all below.
            ApiResult.Failure(exception = e)
        } catch (e: CancellationException) {
            // Catch clauses are tried in order, and CancellationException is also a Throwable.
            // Rethrowing it here, before the catch-all, lets coroutine cancellation propagate
            // instead of turning into a Failure.
            throw e
        } catch (e: Throwable) {
            // Any other error becomes a NetworkClientException with a fixed message, and the
            // original error is kept as its cause.
            ApiResult.Failure(
                exception = NetworkClientException(
                    message = "An unknown error has occurred",
                    cause = e
                )
            )
        }
    }

    // The signed-in customer's profile (the sign-in's profile fetch): no file names its endpoint, so it
    // asks a path named after it beside the customer search.
    // Sign-up's two calls: no file names their endpoints, so each posts its request model to a path
    // named after it, beside the customer lookup and profile.
    override suspend fun requestOtp(request: com.tech.bazaar.shared.session.data.model.OtpRequestModel): ApiResult<com.tech.bazaar.shared.session.data.model.OtpResponseModel> =
        catalogCall { post("/v1/edge/customer/otp") { contentType(ContentType.Application.Json); setBody(request) }.handleResult() }

    override suspend fun signUp(request: com.tech.bazaar.shared.signup.data.model.SignUpRequestParam): ApiResult<com.tech.bazaar.shared.signup.data.model.SignUpResponse> =
        catalogCall { post("/v1/edge/customer/signup") { contentType(ContentType.Application.Json); setBody(request) }.handleResult() }

    override suspend fun getCountries(): ApiResult<com.tech.bazaar.shared.profile.data.model.CustomerProfile> =
        catalogCall { get("/v1/edge/customer/profile") { accept(ContentType.Application.Json) }.handleResult() }

    // The profile type update: no file names its endpoint, so it puts its request beside the profile.
    override suspend fun updateCustomer(userId: String, request: com.tech.bazaar.shared.profile.data.model.CustomerUpdateRequestDto): ApiResult<Unit> =
        catalogCall { put("/v1/edge/customer/$userId/profile") { contentType(ContentType.Application.Json); setBody(request) }.handleResult() }

    /**
     * Gets the brands of categoryId. The three customer values go out as request headers rather
     * than in the path or query, and failures use the same catch ladder as getOrders.
     */
    override suspend fun submitAddress(
        categoryId: String,
        ucId: String,
        customerChannel: String,
        storeType: String,
    ): ApiResult<List<BrandByCategoryModel>> {
        // mapOf keeps insertion order, so the loop below adds the headers as uc-id,
        // customer-channel and store-type, in that order.
        val requestHeaders = mapOf(
            "uc-id" to ucId,
            "customer-channel" to customerChannel,
            "store-type" to storeType,
        )
        return try {
            connectivityStore.source
                .get(
                    urlString = "/v1/catalog-bff/brands/$categoryId",
                ) {
                    for ((key, value) in requestHeaders) {
                        header(key, value)
                    }
                    contentType(ContentType.Application.Json)
                }.handleResult<List<BrandByCategoryModel>>()
        } catch (e: ResponseException) {
            // Same mapping as in getOrders: the parsed error code and the HTTP status go into one
            // HttpApiException.
            val error: ErrorResponse = ErrorHandler.parseErrorResponse(e.response)
            ApiResult.Failure(
                exception = HttpApiException(
                    statusCode = e.response.status.value,
                    errorCode = error.code,
                    cause = e,
                    errorResponse = error
                )
            )
        } catch (e: NoTransformationFoundException) {
            ApiResult.Failure(exception = BadResponseException(e))
        } catch (e: NetworkClientException) {
            ApiResult.Failure(exception = e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(
                exception = NetworkClientException(
                    message = "An unknown error has occurred",
                    cause = e
                )
            )
        }
    }

    /**
     * Gets the brand list for a city. The city goes out as the single cityId header, and failures
     * use the same catch ladder as the two methods above.
     */
    override suspend fun getWishlist(cityId: String): ApiResult<List<BrandResponseModel>> {
        val requestHeaders = mapOf("cityId" to cityId)
        return try {
            connectivityStore.source
                .get(
                    urlString = "v1/catalog-bff/brands/",
                ) {
                    for ((key, value) in requestHeaders) {
                        header(key, value)
                    }
                    contentType(ContentType.Application.Json)
                }.handleResult<List<BrandResponseModel>>()
        } catch (e: ResponseException) {
            val error: ErrorResponse = ErrorHandler.parseErrorResponse(e.response)

            ApiResult.Failure(
                exception = HttpApiException(
                    statusCode = e.response.status.value,
                    errorCode = error.code,
                    cause = e,
                    errorResponse = error
                )
            )
        } catch (e: NoTransformationFoundException) {
            ApiResult.Failure(exception = BadResponseException(e))
        } catch (e: NetworkClientException) {
            ApiResult.Failure(exception = e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(
                exception = NetworkClientException(
                    message = "An unknown error has occurred",
                    cause = e
                )
            )
        }
    }

    /**
     * brandIds is placed in the path as one string segment, and the request model becomes the JSON
     * body. The declared return type tells handleResult to read a list of ProductSearchModel.
     */
    override suspend fun getBrands(
        brandIds: String,
        request: BrandsRequestModel,
    ): ApiResult<List<ProductSearchModel>> =
        catalogCall {
            post("v1/catalog-bff/product/brand/$brandIds") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody<Any>(request)
            }.handleResult()
        }

    /**
     * Posts the cart model as JSON to the product refresh path and reads a
     * RefreshCartResponseModel back.
     */
    override suspend fun refreshCart(
        request: RefreshCartRequestModel,
    ): ApiResult<RefreshCartResponseModel> =
        catalogCall {
            post("/v1/catalog-bff/product/refresh") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody<Any>(request)
            }.handleResult()
        }

    /**
     * Uses the general request builder, so the URL and method are set inside the block. GET is
     * also the builder's default, so setting it here only states it explicitly.
     */
    override suspend fun getFeatureFlags(): ApiResult<List<NetworkFeatureFlag>> =
        catalogCall {
            request {
                url("/v1/feature/allowed")
                accept(ContentType.Application.Json)
                method = HttpMethod.Get
            }.handleResult()
        }

    override suspend fun searchProducts(coreCategoryId: String, customerChannel: String, city: String, uc: String, isGuest: Boolean): ApiResult<List<BundleModel>> =
        catalogCall {
            request {
                // The segments are joined exactly as given. For example, ("12", "retail", "5",
                // "7", false) gives
                // /v1/catalog-bff/bundle/core-category/12/customerChannel/retail/city/5/uc/7?isGuestUser=false.
                url("/v1/catalog-bff/bundle/core-category/" + coreCategoryId + "/customerChannel/" + customerChannel + "/city/" + city + "/uc/" + uc)
                // The map has a single entry, so this loop adds exactly one query parameter:
                // isGuestUser, set to "true" or "false".
                for ((key, value) in mapOf("isGuestUser" to isGuest.toString())) {
                    parameter(key, value)
                }
                accept(ContentType.Application.Json)
                method = HttpMethod.Get
            }.handleResult()
        }

    /**
     * Sends the given form parts as one multipart POST to the customer image path and reads an
     * ImageResponseModel back.
     */
    override suspend fun addToWishlist(document: List<FormPart<*>>): ApiResult<ImageResponseModel> =
        catalogCall {
            request {
                url("/v1/edge/document/customer/image")
                setBody(MultiPartFormDataContent(formData {
                    // Parts are appended in list order. An empty list still sends a multipart
                    // body, just one with no parts.
                    document.forEach { append(it) }
                }))
                accept(ContentType.Application.Json)
                // Ktor request attributes stay inside the client pipeline and are not sent as
                // headers. This flag is seen only by code that reads the X-Multipart key.
                attributes.put(AttributeKey<Boolean>("X-Multipart"), true)
                contentType(ContentType.MultiPart.FormData)
                header("Content-Type", ContentType.MultiPart.FormData)
                method = HttpMethod.Post
            }.handleResult()
        }

    /**
     * Takes a nullable model and posts it as the JSON body to the customer store path. The Unit
     * result means only success or failure matters to the caller.
     */
    override suspend fun getImage(data: ImageIdRequestModel?): ApiResult<Unit> =
        catalogCall {
            post("/v1/customer/store/edge") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody<Any?>(data)
            }.handleResult()
        }

    // The three category calls: no file of the project names their endpoints, so each requests a
    // path named after what it asks for under this client's catalog-bff prefix.
    override suspend fun getBasket(userId: String): ApiResult<List<CategoriesResponseModelV2.CategoryDto>> =
        when (val result = catalogCall { get("/v1/catalog-bff/categories/$userId").handleResult<CategoriesResponseModelV2>() }) {
            is ApiResult.Success -> ApiResult.Success(result.data.categories, result.info)
            is ApiResult.Failure -> result
        }

    // The home banners: the city, the customer and the customer's channel, and whether a guest asks.
    override suspend fun getReviews(productId: String, sortOrder: String, filter: String, includeMedia: Boolean): ApiResult<com.tech.bazaar.shared.banner.data.model.MultiBannerResponseModel> =
        catalogCall {
            get("/v1/catalog-bff/banners/$productId") {
                // The arguments go out under other query names: sortOrder as customerId, filter as
                // customerChannel and includeMedia as isGuest. For example, ("9", "a", "b", true)
                // gives /v1/catalog-bff/banners/9?customerId=a&customerChannel=b&isGuest=true.
                parameter("customerId", sortOrder)
                parameter("customerChannel", filter)
                parameter("isGuest", includeMedia)
            }.handleResult()
        }

    // The customer's promos of a city (the promo repository's fetch): no file names its endpoint, so it asks
    // a path named after it beside the banners, with the customer as they take it.
    override suspend fun getUserPromos(cityId: String, customerId: String): ApiResult<com.tech.bazaar.shared.catalog.product.data.model.PromoResponseModel> =
        catalogCall { get("/v1/catalog-bff/promos/$cityId") { parameter("customerId", customerId) }.handleResult() }

    /**
     * Reads the sub-categories under the userId path directly as a list of CategoryModel. Unlike
     * getBasket, it does not unwrap an enclosing response.
     */
    override suspend fun getCustomerProfile(userId: String): ApiResult<List<CategoryModel>> =
        catalogCall { get("/v1/catalog-bff/categories/$userId/sub-categories").handleResult() }

    /**
     * Posts the sub-category request as JSON and reads a list of BrandCategoryModel. No Accept
     * header is set here, unlike most of the other POSTs.
     */
    override suspend fun getSubCategories(request: SubCategoriesRequest): ApiResult<List<BrandCategoryModel>> =
        catalogCall {
            post("/v1/catalog-bff/brands/sub-categories") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.handleResult()
        }

    // The guest's zone lookups (the guest repository's getZoneDetails and getServiceZones): no file
    // names their endpoints, so each requests a path named after its lookup under this client's
    // catalog-bff prefix.
    override suspend fun getCategoryDetails(categoryId: String): ApiResult<ZoneDetailsModel> =
        catalogCall { get("/v1/catalog-bff/zone-details/$categoryId") { accept(ContentType.Application.Json) }.handleResult() }

    // The guest repository passes the latitude and the longitude as the first two values.
    override suspend fun getPaymentMethods(customerId: String, cartId: String, countryCode: String): ApiResult<ZoneResponseModel> =
        catalogCall {
            get("/v1/catalog-bff/service-zones") {
                // Each value becomes a query parameter. For example, ("24.8", "67.0", "XX") gives
                // /v1/catalog-bff/service-zones?latitude=24.8&longitude=67.0&countryCode=XX.
                parameter("latitude", customerId)
                parameter("longitude", cartId)
                parameter("countryCode", countryCode)
                accept(ContentType.Application.Json)
            }.handleResult()
        }

    /**
     * Hands the block to the store's apiCall. Because the block's receiver is the HttpClient, the
     * methods here can call get, post and request without naming a client. How failures are mapped
     * on this path is decided by apiCall, not by the catch ladder in the three hand-written
     * methods.
     */
    private suspend fun <T> catalogCall(request: suspend HttpClient.() -> ApiResult<T>): ApiResult<T> = connectivityStore.apiCall(request)

    // The products of a category: no file names its endpoint, so it posts its request model to a path
    // named after it, beside the recommendations.
    override suspend fun getProducts(categoryId: String, request: ProductRequestModelV2, sortOrder: String): ApiResult<List<ProductSearchModel>> =
        catalogCall {
            // sortOrder goes in the query and the model in the JSON body. For example, categoryId
            // "3" with sortOrder "asc" posts to /v1/catalog-bff/product/category/3?sortOrder=asc.
            post("/v1/catalog-bff/product/category/$categoryId") {
                parameter("sortOrder", sortOrder)
                contentType(ContentType.Application.Json)
                setBody(request)
            }.handleResult()
        }

    // The products of the request's ids (a banner's listing), at the path of the product details
    // (DefaultProductGateway).
    override suspend fun getProductDetails(request: ProductDetailsRequestModel): ApiResult<ProductDetailsResponseModel> =
        catalogCall {
            // This is the only call in the class under a /v2 path. The body is the details request
            // model and the reply is read as ProductDetailsResponseModel.
            post("/v2/edge/product/details") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.handleResult()
        }

    // The recommendations call: no file names its endpoint, so it posts its request model to a
    // path named after it, beside the product refresh.
    override suspend fun getRecommendations(
        request: GetRecommendationRequestModel,
    ): ApiResult<GetRecommendationResponseModel> =
        catalogCall {
            // Posts the recommendation request as JSON, asks for JSON back and reads a
            // GetRecommendationResponseModel.
            post("/v1/catalog-bff/product/recommendations") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody<Any>(request)
            }.handleResult()
        }
}
