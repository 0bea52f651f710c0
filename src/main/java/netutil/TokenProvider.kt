/*
 * A thin delegate: each token() call reads the auth token from SessionManager again, and nothing
 * is kept here.
 */
package netutil

import networkconfig.SessionManager

/**
 * The access token the OkHttp clients put in their Authorization header.
 */
class TokenProvider(private val sessionManager: SessionManager) {
    fun token(): String = sessionManager.getAuthToken()
}
