package app.catalog.remote

import app.api.BazaarApi
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.brand.data.model.BrandsRequestModel
import com.tech.bazaar.shared.catalog.basket.data.model.RefreshCartRequestModel
import com.tech.bazaar.shared.catalog.basket.data.model.RefreshCartResponseModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import errors.parseErrorResponse
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore

class CatalogRemoteSource(
    private val client: ConnectivityStore,
) : BazaarApi {

    override suspend fun getBrands(
        brandIds: String,
        request: BrandsRequestModel,
    ): ApiResult<List<ProductSearchModel>> = try {
        // brandIds goes into the path exactly as given, so one string can carry several ids in
        // whatever format the endpoint expects.
        client.source.post("v1/catalog-bff/product/brand/$brandIds") {
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
            setBody<Any>(request)
        }.let { response ->
            when {
                // Non-2xx responses arrive here only when the client doesn't throw on them;
                // otherwise they reach the ResponseException catch. Both paths build the same
                // HttpApiException.
                response.status.isSuccess() -> {
                    ApiResult.Success(
                        response.body<List<ProductSearchModel>>(),
                        ResultInfo(response.headers.toMap(), response.status.value),
                    )
                }
                else -> {
                    // The parsed error body supplies the error code; the status code comes from
                    // the response itself.
                    val error = parseErrorResponse(response)
                    ApiResult.Failure(
                        HttpApiException(
                            response.status.value,
                            error.code,
                            RuntimeException("Received error response"),
                            error,
                        ),
                    )
                }
            }
        }
    } catch (e: ResponseException) {
        val error = parseErrorResponse(e.response)
        ApiResult.Failure(HttpApiException(e.response.status.value, error.code, e, error))
    } catch (e: NoTransformationFoundException) {
        ApiResult.Failure(BadResponseException(e))
    } catch (e: NetworkClientException) {
        ApiResult.Failure(e)
    } catch (e: Throwable) {
        // Status 0 marks a failure with no HTTP status, such as a connection or serialization
        // error.
        ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
    }

    override suspend fun refreshCart(
        request: RefreshCartRequestModel,
    ): ApiResult<RefreshCartResponseModel> = try {
        // Unlike the brand path, this one starts with a slash. Ktor resolves it against the host
        // root, not against any base path.
        client.source.post("/v1/catalog-bff/product/refresh") {
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
            setBody<Any>(request)
        }.let { response ->
            when {
                response.status.isSuccess() -> {
                    ApiResult.Success(
                        response.body<RefreshCartResponseModel>(),
                        ResultInfo(response.headers.toMap(), response.status.value),
                    )
                }
                else -> {
                    val error = parseErrorResponse(response)
                    ApiResult.Failure(
                        HttpApiException(
                            response.status.value,
                            error.code,
                            RuntimeException("Received error response"),
                            error,
                        ),
                    )
                }
            }
        }
    } catch (e: ResponseException) {
        val error = parseErrorResponse(e.response)
        ApiResult.Failure(HttpApiException(e.response.status.value, error.code, e, error))
    } catch (e: NoTransformationFoundException) {
        ApiResult.Failure(BadResponseException(e))
    } catch (e: NetworkClientException) {
        ApiResult.Failure(e)
    } catch (e: Throwable) {
        ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
    }
}
