// Stand-in for Appmattus certificate transparency (com.appmattus.certificatetransparency, not served
// by the registry): the builder of the OkHttp network interceptor. Without the CT log list there is
// nothing to verify against here, so the interceptor passes every request through unchanged.
package com.appmattus.certificatetransparency

import okhttp3.Interceptor

class CTInterceptorBuilder {

    private val hosts = mutableSetOf<String>()

    fun includeHost(vararg pattern: String): CTInterceptorBuilder = apply { hosts.addAll(pattern) }

    /**
     * Unlike the library's interceptor, this one checks nothing.
     */
    fun build(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}
