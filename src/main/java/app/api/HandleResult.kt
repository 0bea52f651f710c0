package app.api

import app.compose.content.ErrorHandler
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.HttpApiException
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import network.connectivity.ApiResult

/**
 * A 2xx answer's body as a Success with its headers and status; any other answer as a Failure
 * carrying the backend's error body.
 */
suspend inline fun <reified T> HttpResponse.handleResult(): ApiResult<T> =
    if (status.isSuccess()) {
        ApiResult.Success(body<T>(), ResultInfo(headers.toMap(), status.value))
    } else {
        val error = ErrorHandler.parseErrorResponse(this)
        ApiResult.Failure(HttpApiException(status.value, error.code, RuntimeException("Received error response"), error))
    }
