package errors

import app.compose.content.ErrorHandler
import com.tech.bazaar.network.api.ErrorResponse
import io.ktor.client.statement.HttpResponse

/**
 * The backend's error body of a failed response; see ErrorHandler.
 */
suspend fun parseErrorResponse(response: HttpResponse): ErrorResponse = ErrorHandler.parseErrorResponse(response)
