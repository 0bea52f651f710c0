/*
 * Marks an unauthorized network response as an IOException so callers can catch it.
 */
package bazaar.tech.com.network.retrofit

import java.io.IOException

class UnAuthorizedException : IOException()
