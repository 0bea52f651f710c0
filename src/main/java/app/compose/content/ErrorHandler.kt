/*
 * Turns a failed ktor response into an ErrorResponse. It decodes the body when it can and
 * otherwise builds one from the status line; the three other methods are aliases of
 * parseErrorResponse.
 */
package app.compose.content

import com.tech.bazaar.network.api.ErrorResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CancellationException

/**
 * Reads the backend's error body ({code, message, errors}) of a failed response. A body that is
 * missing or not in that shape gives an ErrorResponse with the HTTP status as its code.
 */
object ErrorHandler {
    suspend fun parseErrorResponse(response: HttpResponse): ErrorResponse =
        try {
            response.body<ErrorResponse>()
        } catch (e: CancellationException) {
            // Cancellation is rethrown first because it is also an Exception, and it must still
            // stop the coroutine.
            throw e
        } catch (e: Exception) {
            // For example, a 503 without a parsable body gives code "503" and message "Service
            // Unavailable".
            ErrorResponse(code = response.status.value.toString(), message = response.status.description)
        }

    suspend fun parseError(response: HttpResponse): ErrorResponse = parseErrorResponse(response)

    suspend fun handle(response: HttpResponse): ErrorResponse = parseErrorResponse(response)

    suspend fun handleError(response: HttpResponse): ErrorResponse = parseErrorResponse(response)
}
