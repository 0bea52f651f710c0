/*
 * Logs transport failures and 4xx or 5xx responses together with the request URL. A transport
 * failure is rethrown. An error response is rebuilt with the same status and body, but its message
 * becomes the exception's message. Client and server errors get separate exception types, and
 * every other status passes through untouched.
 */
package app.network.interceptor

import com.dorbelia.core_network.http.ClientHttpException
import com.dorbelia.core_network.http.CustomHttpException
import com.dorbelia.core_network.http.ServerHttpException
import core.ExceptionLogger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class HttpErrorInterceptor(
    private val exceptionLogger: ExceptionLogger,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        // The IOException is logged with the URL and then rethrown, so the caller still sees the
        // failure.
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            exceptionLogger.log(e, mapOf("BZ_ApiUrl" to url))
            throw e
        }
        val statusCode = response.code
        return when {
            statusCode in 400..499 -> {
                // The exception reads its message from a copy of the body (it reads and closes what
                // it is given); the rebuilt response keeps the body for the caller.
                val exception = ClientHttpException(retrofit2.Response.error<Any>(statusCode, response.peekBody(Long.MAX_VALUE)))
                logHttpException(exception, url, response)
                buildErrorResponse(response, exception)
            }

            statusCode in 500..599 -> {
                // This matches the 4xx branch. For example, a 503 body is copied into the
                // exception while the original body stays readable.
                val exception = ServerHttpException(retrofit2.Response.error<Any>(statusCode, response.peekBody(Long.MAX_VALUE)))
                logHttpException(exception, url, response)
                buildErrorResponse(response, exception)
            }

            else -> response // Return the original response for other status codes
        }
    }

    /**
     * The result keeps the original body and code but carries a new request holding only the URL,
     * so the original method and headers are dropped. The protocol is always HTTP/1.1.
     */
    private fun buildErrorResponse(
        response: Response,
        exception: CustomHttpException
    ): Response {
        return Response.Builder().body(response.body)
            .code(response.code)
            .message(exception.message.toString())
            .protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url(response.request.url).build()).build()
    }

    /**
     * Attaches the URL and status code to each logged client or server exception.
     */
    private fun logHttpException(
        exception: CustomHttpException,
        url: String,
        response: Response
    ) {
        exceptionLogger.log(
            exception, mapOf(
                "BZ_ApiUrl" to url, "BZ_httpCode" to response.code
            )
        )
    }
}
