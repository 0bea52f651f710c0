/*
 * Turns a failed response body into an ErrorResponse without ever throwing. A null, empty,
 * malformed or unreadable body all fall back to a default-constructed ErrorResponse.
 */
package errors

import com.tech.bazaar.network.api.ErrorResponse
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody

/**
 * Reads the backend's error body ({code, message, errors}) of a failed Retrofit response. A body
 * that is missing or not in that shape gives the default ErrorResponse.
 */
class ErrorMapper {

    /**
     * Ignoring unknown keys lets a body that carries extra fields still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun parse(body: ResponseBody?): ErrorResponse =
        try {
            body?.string()?.let { json.decodeFromString(ErrorResponse.serializer(), it) } ?: ErrorResponse()
        } catch (e: Exception) {
            ErrorResponse()
        }
}
