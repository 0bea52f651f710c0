/*
 * Answers calls to Retrofit methods marked with MethodAnnotation locally with a 403 when the
 * current token belongs to a guest. It finds the method through the Invocation tag on the request
 * and decodes the token's claims. Every other request proceeds unchanged.
 */
package app.network.interceptor

import android.util.Log
import app.annotation.MethodAnnotation
import com.auth0.android.jwt.JWT
import netutil.TokenProvider
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Invocation

class HeadersInterceptor(
    private val tokenStore: TokenProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request without an Invocation tag gives a null tag and skips the guest check.
        val tag = request.tag(Invocation::class.java)?.method()
        if (tag?.isAnnotationPresent(MethodAnnotation::class.java) == true) {
            val token = tokenStore.token()
            val decodedBody = try {
                // Any decoding failure leaves decodedBody null, so both names are null and the
                // request proceeds.
                JWT(token.replace("Bearer ", "")).claims.map { it.key to it.value.asString() }.toMap()
            } catch (e: Exception) {
                null
            }
            val userName = decodedBody?.get("userName") as? String
            val userId = decodedBody?.get("userId") as? String
            Log.d("HeadersInterceptor", "userName: $userName, userId: $userId")
            Log.d("HeadersInterceptor", "api call: ${request.url}")
            // Both conditions must hold. For example, userName guest-user with userId guest-42 is
            // blocked, but the same name with userId 42 is not.
            if (userName == "guest-user" && userId?.contains("guest") == true) {
                Log.w("HeadersInterceptor", "Request blocked: This API call requires an actual token and cannot proceed.")
                val responseBody =
                    "This API call requires an actual token and cannot proceed.".toResponseBody()
                return Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(403)
                    .message("Forbidden: Actual token required")
                    .body(responseBody)
                    .build()
            }
        }
        return chain.proceed(request)
    }
}
