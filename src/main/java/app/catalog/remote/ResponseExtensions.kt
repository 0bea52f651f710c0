package app.catalog.remote

import app.compose.content.ErrorHandler
import com.tech.bazaar.network.api.ErrorResponse
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.toMap

/** True for a 2xx status. */
internal fun HttpStatusCode.isSuccessful(): Boolean = isSuccess()

/** Each header name with all its values. */
internal fun Headers.asValuesMap(): Map<String, List<String>> = toMap()

/** The backend's error body of this failed response. */
internal suspend fun HttpResponse.toErrorResponse(): ErrorResponse = ErrorHandler.parseErrorResponse(this)
