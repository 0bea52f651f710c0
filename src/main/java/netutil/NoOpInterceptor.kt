/*
 * A pass-through OkHttp interceptor: it proceeds with the untouched request and returns the
 * response as it comes.
 */
package netutil

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fills an interceptor slot that is switched off: passes the request on unchanged.
 */
class NoOpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
