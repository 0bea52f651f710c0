/*
 * Puts a bearer token from the session holder and three version headers from the device info on
 * every outgoing request. header() replaces any earlier value, and AppVersion and AppVersionCode
 * both carry versionCode().
 */
package app.network.interceptor

import headers.SessionHeaders
import netheaders.DeviceHeaders
import netutil.TokenProvider
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val tokenStore: SessionHeaders,
    private val appInfo: DeviceHeaders,
) : Interceptor {
    override fun intercept(
       chain: Interceptor.Chain,
    ): Response {
       val original = chain.request()
       val request = original.newBuilder()
          .header("Authorization", "Bearer ${(tokenStore.value as TokenProvider).token()}")
          .header("AppVersion", appInfo.versionCode())
          .header("AppVersionName", appInfo.versionDetails().first)
          .header("AppVersionCode", appInfo.versionCode())
          .build()
       return chain.proceed(request)
    }

}
