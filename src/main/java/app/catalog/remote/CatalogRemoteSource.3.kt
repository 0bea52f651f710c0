package app.catalog.remote

import app.api.BazaarApi
import com.tech.bazaar.network.api.ErrorResponse
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.account.data.model.ImageResponseModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import com.tech.bazaar.shared.common.data.model.NetworkFeatureFlag
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.AttributeKey
import io.ktor.util.toMap
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import network.errors.parseErrorResponseBlocking

// Remote calls for the allowed feature flags, the bundles of a core category and the
// customer image upload, each turning the response into an ApiResult.
class CatalogRemoteSource(
    val client: ConnectivityStore,
) : BazaarApi {
    override suspend fun logout(): ApiResult<List<NetworkFeatureFlag>> {
        return try {
            val response = client.httpClient.request {
        url("/v1/feature/allowed")
        accept(ContentType.Application.Json)
        method = HttpMethod.Get
    }

    // A non-2xx status that the client returns rather than throws is handled here. The body is
    // read as an ErrorResponse, and its code goes into the HttpApiException.
    if (response.status.isSuccess()) {
        // A Success carries the response headers and numeric status alongside the decoded body.
        ApiResult.Success(response.body<List<NetworkFeatureFlag>>(), ResultInfo(response.headers.toMap(), response.status.value))
    } else {
        val error = response.parseErrorResponseBlocking<ErrorResponse>()
        ApiResult.Failure(HttpApiException(response.status.value, error.code, RuntimeException("Received error response"), error))
    }
        } catch (e: ResponseException) {
            val error = e.response.parseErrorResponseBlocking<ErrorResponse>()
            ApiResult.Failure(HttpApiException(e.response.status.value, error.code, e, error))
        } catch (e: NoTransformationFoundException) {
            // A successful status whose body cannot be mapped to the expected type becomes a
            // BadResponseException instead of a Success.
            ApiResult.Failure(BadResponseException(e))
        } catch (e: NetworkClientException) {
            // Errors already raised as NetworkClientException are passed through unchanged, so
            // their own code and message survive.
            ApiResult.Failure(e)
        } catch (t: Throwable) {
            // Any other Throwable is wrapped with code 0. Because of this, every call returns an
            // ApiResult and none throws to the caller.
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", t, 0))
        }
    }

    override suspend fun searchProducts(coreCategoryId: String, customerChannel: String, city: String, uc: String, isGuest: Boolean): ApiResult<List<BundleModel>> {
        return try {
            val response = client.httpClient.request {
        // Each id is concatenated into the path unchanged. A value containing "/" would therefore
        // add extra path segments, so callers must pass single-segment values.
        url("/v1/catalog-bff/bundle/core-category/" + coreCategoryId + "/customerChannel/" + customerChannel + "/city/" + city + "/uc/" + uc)
        // The guest flag is sent as the query string "isGuestUser=true" or "isGuestUser=false".
        for ((key, value) in mapOf("isGuestUser" to isGuest.toString())) {
            parameter(key, value)
        }
        accept(ContentType.Application.Json)
        method = HttpMethod.Get
    }

    if (response.status.isSuccess()) {
        // This returns an empty list when the server sends an empty JSON array. That counts as a
        // success, not a failure.
        ApiResult.Success(response.body<List<BundleModel>>(), ResultInfo(response.headers.toMap(), response.status.value))
    } else {
        val error = response.parseErrorResponseBlocking<ErrorResponse>()
        ApiResult.Failure(HttpApiException(response.status.value, error.code, RuntimeException("Received error response"), error))
    }
        } catch (e: ResponseException) {
            val error = e.response.parseErrorResponseBlocking<ErrorResponse>()
            ApiResult.Failure(HttpApiException(e.response.status.value, error.code, e, error))
        } catch (e: NoTransformationFoundException) {
            ApiResult.Failure(BadResponseException(e))
        } catch (e: NetworkClientException) {
            ApiResult.Failure(e)
        } catch (t: Throwable) {
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", t, 0))
        }
    }

    override suspend fun addToWishlist(document: List<FormPart<*>>): ApiResult<ImageResponseModel> {
        return try {
            val response = client.httpClient.request {
        url("/v1/edge/document/customer/image")
        // Parts are appended in list order. An empty list still sends a multipart body, just with
        // no parts.
        setBody(MultiPartFormDataContent(formData {
            document.forEach { append(it) }
        }))
        accept(ContentType.Application.Json)
        // This attribute stays on the request object for client plugins to read. Ktor attributes
        // are not sent over the wire as a header.
        attributes.put(AttributeKey<Boolean>("X-Multipart"), true)
        contentType(ContentType.MultiPart.FormData)
        header("Content-Type", ContentType.MultiPart.FormData)
        method = HttpMethod.Post
    }

    if (response.status.isSuccess()) {
        ApiResult.Success(response.body<ImageResponseModel>(), ResultInfo(response.headers.toMap(), response.status.value))
    } else {
        val error = response.parseErrorResponseBlocking<ErrorResponse>()
        ApiResult.Failure(HttpApiException(response.status.value, error.code, RuntimeException("Received error response"), error))
    }
        } catch (e: ResponseException) {
            val error = e.response.parseErrorResponseBlocking<ErrorResponse>()
            ApiResult.Failure(HttpApiException(e.response.status.value, error.code, e, error))
        } catch (e: NoTransformationFoundException) {
            ApiResult.Failure(BadResponseException(e))
        } catch (e: NetworkClientException) {
            ApiResult.Failure(e)
        } catch (t: Throwable) {
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", t, 0))
        }
    }
}
