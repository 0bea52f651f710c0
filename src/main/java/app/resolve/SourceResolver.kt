package app.resolve

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes the chain's input on unchanged.
 */
class SourceResolver : Interceptor {
    /**
     * Forwards the same input, so this resolver never alters the result of the rest of the chain.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
