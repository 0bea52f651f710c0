/*
 * Converts the network layer's result type into this package's ApiResult, copying success data and
 * headers and turning failures into Error.
 */
package app.api

import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException

fun <T> network.connectivity.ApiResult<out T>.toApiResult(): ApiResult<T> = when (this) {
    is network.connectivity.ApiResult.Success -> ApiResult.Success(data, info.headers)
    is network.connectivity.ApiResult.Failure -> {
        val ex = exception
        // Only an HttpApiException supplies the error code and status; any other failure leaves
        // both null.
        val httpException = ex as? HttpApiException
        ApiResult.Error(
            exception = ex,
            errorCode = httpException?.errorResponse?.code,
            httpCode = httpException?.statusCode,
            isBadResponse = ex is BadResponseException
        )
    }
}
