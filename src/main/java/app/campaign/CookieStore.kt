package app.campaign

import network.connectivity.ConnectivityLogger

/**
 * Network event logger given to each HTTP client: failed calls and token renewal events go to
 * its ConnectivityLogger.
 */
class CookieStore(val connectivityLogger: ConnectivityLogger)
