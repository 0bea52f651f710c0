/*
 * Issues the product search requests on the store's source client: a GET for autocomplete
 * suggestions, and JSON POSTs for trending searches and product matches. Every request runs inside
 * call, which turns any thrown error except cancellation into ApiResult.Failure. handleResult
 * turns each response into an ApiResult.
 */
package app.search

import app.api.handleResult
import bazaar.tech.com.product.model.GetTrendingSearchRequest
import com.tech.bazaar.shared.catalog.product.data.model.ProductRequestModel
import com.tech.bazaar.shared.search.data.model.SearchResponse
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import kotlin.coroutines.cancellation.CancellationException

/**
 * The product search's remote calls (search repositories), on the "bff" client. No file names their
 * endpoints: each requests a path named after it under the client's catalog-bff prefix. A request or
 * decoding error becomes a Failure.
 */
class ProductSearchService(private val store: ConnectivityStore) {

    suspend fun autoComplete(searchKey: String, customerChannel: String, storeType: String, ucId: String, cityId: String): ApiResult<List<String>> =
        call {
            // All five arguments go out as query parameters under their own names.
            store.source.get("/v1/catalog-bff/search/autocomplete") {
                parameter("searchKey", searchKey)
                parameter("customerChannel", customerChannel)
                parameter("storeType", storeType)
                parameter("ucId", ucId)
                parameter("cityId", cityId)
                accept(ContentType.Application.Json)
            }.handleResult()
        }

    /**
     * The request object becomes the POST's JSON body.
     */
    suspend fun trendingSearch(request: GetTrendingSearchRequest): ApiResult<List<String>> =
        call { store.source.post("/v1/catalog-bff/search/trending") { json(request) }.handleResult() }

    suspend fun matchProduct(request: ProductRequestModel): ApiResult<SearchResponse> =
        call { store.source.post("/v1/catalog-bff/search/products") { json(request) }.handleResult() }

    /**
     * Declares the body as JSON and asks for JSON back before setting the body.
     */
    private fun io.ktor.client.request.HttpRequestBuilder.json(body: Any) {
        contentType(ContentType.Application.Json)
        accept(ContentType.Application.Json)
        setBody(body)
    }

    /**
     * CancellationException is rethrown so a cancelled coroutine stops instead of returning a
     * Failure. Every other Throwable, Errors included, becomes a Failure holding it.
     */
    private suspend fun <T> call(request: suspend () -> ApiResult<T>): ApiResult<T> =
        try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(e)
        }
}
