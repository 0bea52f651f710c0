/*
 * Wraps the session manager in a TokenProvider once, at construction; value is typed Any, so
 * callers must cast it.
 */
package headers

import netutil.TokenProvider
import networkconfig.SessionManager

/**
 * The session side of the request headers: holds the token provider over the stored session, so
 * each request reads the current access token.
 */
class SessionHeaders(sessionManager: SessionManager) {
    val value: Any = TokenProvider(sessionManager)
}
