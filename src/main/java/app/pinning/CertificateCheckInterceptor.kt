/*
 * Passes each request through unchanged, but when peer certificate verification fails it logs a
 * message and throws a new SSLPeerUnverifiedException.
 */
package app.pinning

import okhttp3.Interceptor
import okhttp3.Response
import javax.net.ssl.SSLPeerUnverifiedException

class CertificateCheckInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    try {
      return chain.proceed(chain.request())
    } catch (e: SSLPeerUnverifiedException) {
      println("Server's SSL certificate cannot be trusted")
      throw SSLPeerUnverifiedException("Cannot trust this server")
    }
  }
}
