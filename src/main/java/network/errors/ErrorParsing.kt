package network.errors

import app.compose.content.ErrorHandler
import io.ktor.client.statement.HttpResponse

/**
 * The backend's error body of this failed response, read as T (the app's ErrorResponse).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> HttpResponse.parseErrorResponseBlocking(): T = ErrorHandler.parseErrorResponse(this) as T
