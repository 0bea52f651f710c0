/*
 * Sends the wallet calls over HTTP: statement and balance requests go through bffHttpClient, and
 * wallet creation goes through httpClient, each via the httpClient property of those stores. All
 * three methods follow one path. They issue the request, then return Success with the decoded
 * body, headers and status on a 2xx code, or parse the error body into an HttpApiException
 * otherwise. Thrown errors become ApiResult.Failure by type, except coroutine cancellation, which
 * is rethrown. The methods share no mutable state and can be called in any order.
 */
package wallet2

import app.compose.content.ErrorHandler
import com.tech.bazaar.network.api.ErrorResponse
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.wallet.data.model.CreateWalletRequestModel
import com.tech.bazaar.shared.wallet.data.model.CreateWalletResponseModel
import com.tech.bazaar.shared.wallet.data.model.GetCurrentBalanceResponseModel
import com.tech.bazaar.shared.wallet.data.model.GetLedgerHistoryResponseModel
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import kotlin.coroutines.cancellation.CancellationException

/**
 * Two stores are held because the methods pick different ones, so swapping them would send a path
 * to the other client.
 */
class WalletApiClient(
    val bffHttpClient: ConnectivityStore,
    val httpClient: ConnectivityStore,
) : WalletApi {

    override suspend fun getStatement(
        page: Int,
        pageSize: Int,
    ): ApiResult<GetLedgerHistoryResponseModel> {

        return try {
            // For page 2 and pageSize 20 this requests
            // /v1/payment-bff/wallet/statement?pageNo=2&pageSize=20, and the values go out as
            // given with no range check.
            val res = bffHttpClient.httpClient.get("/v1/payment-bff/wallet/statement") {
                parameter("pageNo", page)
                parameter("pageSize", pageSize)
                accept(ContentType.Application.Json)
            }

            // Any 2xx status decodes the body as the ledger model, and a body with no usable
            // converter surfaces below as NoTransformationFoundException.
            if (res.status.isSuccess())
                ApiResult.Success(
                    res.body<GetLedgerHistoryResponseModel>(),
                    ResultInfo(
                        res.headers.toMap(), res.status.value
                    )
                )
            else {
                // No exception was thrown on this path, so a new RuntimeException becomes the
                // cause, while the parsed error body supplies the code and detail.
                val errorResponse: ErrorResponse = ErrorHandler.parseError(res)
                ApiResult.Failure(
                    HttpApiException(
                        res.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"), errorResponse
                    )
                )
            }
        } catch (t: ResponseException) {
            // Reached when the client throws for an error status instead of returning the
            // response; the same parsing applies, with the thrown exception kept as the cause.
            val errorResponse = ErrorHandler.parseError(t.response)
            ApiResult.Failure(
                HttpApiException(
                    t.response.status.value,
                    errorResponse.code, t, errorResponse
                )
            )
        } catch (t: NoTransformationFoundException) {
            // The response arrived but could not be turned into the expected model type.
            ApiResult.Failure(BadResponseException(t))
        } catch (t: NetworkClientException) {
            // Already a network-layer failure, so it is passed on unwrapped.
            ApiResult.Failure(t)
        } catch (t: CancellationException) {
            // Cancellation must escape so the calling coroutine stops, and it has to be caught
            // before Throwable, which would otherwise turn it into a Failure.
            throw t
        } catch (t: Throwable) {
            // Anything else is wrapped with code 0, so callers get a Failure rather than an
            // exception.
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", t, 0))
        }


    }

    override suspend fun createWallet(request: CreateWalletRequestModel?): ApiResult<CreateWalletResponseModel> {
        return try {
            // Posts the request as JSON to a different client than the two read calls use.
            val res = httpClient.httpClient.post("/v1/payment/customer") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody<Any?>(request)
            }

            if (res.status.isSuccess())
                ApiResult.Success(
                    res.body<CreateWalletResponseModel>(),
                    ResultInfo(
                        res.headers.toMap(), res.status.value
                    )
                )
            else {
                val errorResponse: ErrorResponse = ErrorHandler.parseError(res)
                ApiResult.Failure(
                    HttpApiException(
                        res.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"), errorResponse
                    )
                )
            }
        } catch (t: ResponseException) {
            val errorResponse = ErrorHandler.parseError(t.response)
            ApiResult.Failure(
                HttpApiException(
                    t.response.status.value,
                    errorResponse.code, t, errorResponse
                )
            )
        } catch (t: NoTransformationFoundException) {
            ApiResult.Failure(BadResponseException(t))
        } catch (t: NetworkClientException) {
            ApiResult.Failure(t)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", t, 0))
        }
    }

    override suspend fun getBalance(walletId: String): ApiResult<GetCurrentBalanceResponseModel> {
        return try {
            // walletId goes straight into the path, so walletId "w1" requests
            // /v1/payment-bff/wallet/w1.
            val res = bffHttpClient.httpClient.get("/v1/payment-bff/wallet/$walletId") {
                accept(ContentType.Application.Json)
            }

            if (res.status.isSuccess())
                ApiResult.Success(
                    res.body<GetCurrentBalanceResponseModel>(),
                    ResultInfo(
                        res.headers.toMap(), res.status.value
                    )
                )
            else {
                val errorResponse: ErrorResponse = ErrorHandler.parseError(res)
                ApiResult.Failure(
                    HttpApiException(
                        res.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"), errorResponse
                    )
                )
            }
        } catch (t: ResponseException) {
            // Same mapping as in getStatement; the three methods differ only in path, client and
            // body type.
            val errorResponse = ErrorHandler.parseError(t.response)
            ApiResult.Failure(
                HttpApiException(
                    t.response.status.value,
                    errorResponse.code, t, errorResponse
                )
            )
        } catch (t: NoTransformationFoundException) {
            ApiResult.Failure(BadResponseException(t))
        } catch (t: NetworkClientException) {
            ApiResult.Failure(t)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", t, 0))
        }
    }
}
