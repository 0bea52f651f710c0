package app.catalog.remote

import app.api.BazaarApi
import app.compose.content.ErrorHandler
import com.tech.bazaar.network.api.ErrorResponse
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.brand.data.model.BrandByCategoryModel
import com.tech.bazaar.shared.brand.data.model.BrandResponseModel
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.contentType
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore

/**
 * Remote source for the catalog calls; every request goes through connectivityStore.source, so
 * base URL and client setup come from there, not from this class.
 */
class CatalogRemoteSource(
    val connectivityStore: ConnectivityStore
) : BazaarApi {
    /**
     * Never throws for request or decoding errors; each caught error becomes ApiResult.Failure.
     */
    override suspend fun getOrders(orderId: String): ApiResult<Boolean> {
        return try {
            connectivityStore.source
                .get(
                    urlString = "/v1/edge/customer/search/$orderId"
                ) {
                    contentType(ContentType.Application.Json)
                }.handleResult<Boolean>()
        } catch (e: ResponseException) {
            val error: ErrorResponse = ErrorHandler.parseErrorResponse(e.response)

            ApiResult.Failure(
                exception = HttpApiException(
                    httpStatus = e.response.status.value,
                    errorCode = error.code,
                    exception = e,
                    errorResponse = error
                )
            )
        } catch (e: NoTransformationFoundException) {
            ApiResult.Failure(exception = BadResponseException(e))
        } catch (e: NetworkClientException) {
            ApiResult.Failure(exception = e)
        } catch (e: Throwable) {
            ApiResult.Failure(
                exception = NetworkClientException(
                    message = "An unknown error has occurred",
                    throwable = e
                )
            )
        }
    }

    override suspend fun submitAddress(
        categoryId: String,
        ucId: String,
        customerChannel: String,
        storeType: String,
    ): ApiResult<List<BrandByCategoryModel>> {
        // Header names are sent exactly as written; each pair becomes one request header in the
        // loop below.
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
            val error: ErrorResponse = ErrorHandler.parseErrorResponse(e.response)
            ApiResult.Failure(
                exception = HttpApiException(
                    httpStatus = e.response.status.value,
                    errorCode = error.code,
                    exception = e,
                    errorResponse = error
                )
            )
        } catch (e: NoTransformationFoundException) {
            ApiResult.Failure(exception = BadResponseException(e))
        } catch (e: NetworkClientException) {
            ApiResult.Failure(exception = e)
        } catch (e: Throwable) {
            ApiResult.Failure(
                exception = NetworkClientException(
                    message = "An unknown error has occurred",
                    throwable = e
                )
            )
        }
    }

    override suspend fun getWishlist(cityId: String): ApiResult<List<BrandResponseModel>> {
        // The city goes in a header, not in the path or query.
        val requestHeaders = mapOf("cityId" to cityId)
        return try {
            // The URL has no leading slash, unlike the other two calls, so how it joins the base
            // URL depends on the client's default request settings.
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
                    httpStatus = e.response.status.value,
                    errorCode = error.code,
                    exception = e,
                    errorResponse = error
                )
            )
        } catch (e: NoTransformationFoundException) {
            ApiResult.Failure(exception = BadResponseException(e))
        } catch (e: NetworkClientException) {
            ApiResult.Failure(exception = e)
        } catch (e: Throwable) {
            ApiResult.Failure(
                exception = NetworkClientException(
                    message = "An unknown error has occurred",
                    throwable = e
                )
            )
        }
    }
}
