/*
 * Requests a new access token from the session manager and logs the attempt and its success. Three
 * known token failures are reported and turned into a null result.
 */
package tokenrenewal

import utils.AppUtils
import app.campaign.CookieStore as NetworkEventLogger
import com.tech.bazaar.network.api.exception.FailedToRefreshTokensException
import com.tech.bazaar.network.api.exception.SessionHasExpiredException
import com.tech.bazaar.network.api.exception.TokenHasExpiredException
import network.connectivity.SessionManager

class RenewToken(
  private val sessionManager: SessionManager,
  private val networkEventLogger: NetworkEventLogger
) {

  /**
   * Returns the new access token, or null after a reported session, token or refresh failure; any
   * other exception reaches the caller.
   */
  suspend fun renew(): String? {
    try {
      networkEventLogger.connectivityLogger.log("access_token_renewal_requested", HashMap())
      val sessionTokens = sessionManager.renewSession()
      // Logged only after renewSession returns without throwing, so the two events tell apart
      // requested and completed renewals.
      networkEventLogger.connectivityLogger.log("access_token_renewed", HashMap())
      return sessionTokens.accessToken
    } catch (error: SessionHasExpiredException) {
      AppUtils.reportException(networkEventLogger, "refresh_token_session_has_expired", error)
    } catch (error: TokenHasExpiredException) {
      AppUtils.reportException(networkEventLogger, "refresh_token_not_valid", error)
    } catch (error: FailedToRefreshTokensException) {
      AppUtils.reportException(networkEventLogger, "refresh_token_api_io_failure", error)
    }
    // Reached only through one of the three catch blocks.
    return null
  }
}
