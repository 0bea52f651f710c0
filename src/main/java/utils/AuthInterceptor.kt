/*
 * Adds a bearer Authorization header carrying the current user's token to every outgoing request,
 * then stamps every response as publicly cacheable for 604800 seconds, which is seven days.
 */
package utils

import okhttp3.Interceptor
import okhttp3.Response
import user.repository.UserStateHolder

class AuthInterceptor(private val userRepository: UserStateHolder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val user = userRepository.currentUser
        val token = user?.authToken ?: ""

        val newRequest = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()

        val originalResponse = chain.proceed(newRequest)
        // header() replaces any Cache-Control value the server sent rather than appending to it.
        return originalResponse.newBuilder()
            .header("Cache-Control", "max-age=604800,public")
            .build()
    }
}
